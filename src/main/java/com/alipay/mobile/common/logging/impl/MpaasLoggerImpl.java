/*
 * Turns mPaaS logging calls into LogEvents and appends each one to the shared LogContext.
 * Behaviour-style calls (clicks, page opens, events, logins, launches) fill a Behavor object and
 * wrap it with the BehavorRender in a PendingRender. Performance calls do the same with a
 * Performance object and the PerformanceRender. ANR, lag and traffic calls instead build their
 * payload right away through PerformanceRender.renderMonitor or DiagnoseRender.renderDiagnose.
 * Most entry points tag the data with mp_baseline and mp_module before appending; event does not
 * add these tags.
 */
package com.alipay.mobile.common.logging.impl;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavior.MpaasLogger;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.logging.api.monitor.PerformanceID;
import com.alipay.mobile.common.logging.render.BehavorRender;
import com.alipay.mobile.common.logging.render.DiagnoseRender;
import com.alipay.mobile.common.logging.render.PendingRender;
import com.alipay.mobile.common.logging.render.PerformanceRender;

import java.util.Map;

/**
 * Implementation of MpaasLogger
 *
 */
public class MpaasLoggerImpl implements MpaasLogger {
	
	/**
	 * Every LogEvent built by this class is appended to this context; the three renderers below
	 * are built from the same context.
	 */
	private LogContext logContext;
	private BehavorRender behavorRender;
	private PerformanceRender performanceRender;
	private DiagnoseRender diagnoseRender;

	public MpaasLoggerImpl(LogContext context) {
		logContext = context;
		behavorRender = new BehavorRender(context);
		performanceRender = new PerformanceRender(context);
		diagnoseRender = new DiagnoseRender(context);
	}

	@Override
	public void anr(Map<String, String> extParam) {
		if (extParam != null) {
			extParam.put("mp_baseline", "10.1.68.15");
			extParam.put("mp_module", LogCategory.CATEGORY_ANR);
		}
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_ANR, null, LogEvent.Level.INFO,
				performanceRender.renderMonitor(PerformanceID.MONITORPOINT_KEYBIZTRACE, "BizCanNotUse", "BIZ_APM", "APM_ANR", "1000", extParam));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void autoClick(final Behavor behavor) {
		if (behavor == null) {
			LoggerFactory.getTraceLogger().error("MpaasLogger", "autoClick: behavior can't be null.");
			return;
		}
		behavor.addExtParam("mp_baseline", "10.1.68.15");
		behavor.addExtParam("mp_module", LogCategory.CATEGORY_AUTOMATION);
		// The level comes from the Behavor itself, so a caller-set logger level decides how this
		// event is handled.
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_AUTOMATION, null, new LogEvent.Level(behavor.getLoggerLevel()), null,
				PendingRender.ofBehavor(behavorRender, "auto_click", behavor));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void autoEvent(final Behavor behavor) {
		if (behavor == null) {
			LoggerFactory.getTraceLogger().error("MpaasLogger", "autoEvent: behavior can't be null.");
			return;
		}
		behavor.addExtParam("mp_baseline", "10.1.68.15");
		behavor.addExtParam("mp_module", LogCategory.CATEGORY_AUTOMATION);
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_AUTOMATION, null, new LogEvent.Level(behavor.getLoggerLevel()), null,
				PendingRender.ofBehavor(behavorRender, "auto_event", behavor));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void autoOpenPage(final Behavor behavor) {
		if (behavor == null) {
			LoggerFactory.getTraceLogger().error("MpaasLogger", "autoOpenPage: behavior can't be null.");
			return;
		}
		behavor.addExtParam("mp_baseline", "10.1.68.15");
		behavor.addExtParam("mp_module", LogCategory.CATEGORY_AUTOMATION);
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_AUTOMATION, null, new LogEvent.Level(behavor.getLoggerLevel()), null,
				PendingRender.ofBehavor(behavorRender, "auto_openPage", behavor));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void behavior(final String seedId, final BizType bizType, Map<String, String> extParam) {
		behavior(seedId, bizType, null, extParam);
	}

	@Override
	public void behavior(String seedId, BizType bizType, String sdkVersion, Map<String, String> extParam) {
		behavior(seedId, bizType.getDesc(), sdkVersion, extParam);
	}

	@Override
	public void clientLaunch() {
		final Behavor behavor = new Behavor();
		behavor.setSeedID("reportActive");
		behavor.setBehaviourPro(LogCategory.CATEGORY_ALIVE);
		behavor.addExtParam("mp_baseline", "10.1.68.15");
		behavor.addExtParam("mp_module", LogCategory.CATEGORY_ALIVE);
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_ALIVE, null, LogEvent.Level.ERROR, null,
				PendingRender.ofBehavor(behavorRender, "event", behavor));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void event(final String id, String bizType, final Map<String, String> extParam) {
		final Behavor behavor = new Behavor();
		behavor.setSeedID(id);
		if (TextUtils.isEmpty(bizType)) {
			bizType = LogCategory.CATEGORY_USER_BEHAVIOR;
		}
		behavor.setBehaviourPro(bizType);
		if (extParam != null && extParam.size() > 0) {
			for (Map.Entry<String, String> entry : extParam.entrySet()) {
				behavor.addExtParam(entry.getKey(), entry.getValue());
			}
		}
		LogEvent logEvent = new LogEvent(bizType, null, new LogEvent.Level(behavor.getLoggerLevel()), null,
				PendingRender.ofBehavor(behavorRender, "event", behavor));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void lag(Map<String, String> extParam) {
		if (extParam != null) {
			extParam.put("mp_baseline", "10.1.68.15");
			extParam.put("mp_module", LogCategory.CATEGORY_LAG);
		}
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_LAG, null, LogEvent.Level.INFO,
				diagnoseRender.renderDiagnose("performance", "lag", null, extParam));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void launchAnr(Map<String, String> extParam) {
		if (extParam != null) {
			extParam.put("mp_baseline", "10.1.68.15");
			extParam.put("mp_module", LogCategory.CATEGORY_ANR);
		}
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_ANR, null, LogEvent.Level.INFO,
				performanceRender.renderMonitor(PerformanceID.MONITORPOINT_KEYBIZTRACE, "BizCanNotUse", "BIZ_FRAME", "FRAME_CLIENT_STARTUP_DEAD", "1111", extParam));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void launchTime(long time, boolean isFirst) {
		Performance.Builder builder = new Performance.Builder();
		builder.setSubType("time_startup");
		builder.setParam1(String.valueOf(time));
		builder.setParam2(String.valueOf(isFirst ? 0 : 1));
		builder.addExtParam("mp_baseline", "10.1.68.15");
		builder.addExtParam("mp_module", LogCategory.CATEGORY_LAUNCH);
		
		Performance performance = builder.build();
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_LAUNCH, null, new LogEvent.Level(performance.getLoggerLevel()), null,
				PendingRender.ofPerformance(performanceRender, "performance", performance, null));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void performance(Performance performance, String performId, Map<String, String> extParam, BizType bizType, String sdkVersion) {
		if (performance == null) {
			LoggerFactory.getTraceLogger().error("MpaasLogger", "bizType=" + bizType.getDesc() + ", performanceId=" + performId + ", performance can't be null.");
			return;
		}
		performance.addExtParam("mp_baseline", "10.1.68.15");
		performance.addExtParam("mp_module", bizType.getDesc());
		// mp_version is added only for a non-empty sdkVersion, so null and "" both leave it
		// absent.
		if (!TextUtils.isEmpty(sdkVersion)) {
			performance.addExtParam("mp_version", sdkVersion);
		}
		LogEvent logEvent = new LogEvent(bizType.getDesc(), null, new LogEvent.Level(performance.getLoggerLevel()), null,
				PendingRender.ofPerformance(performanceRender, performId, performance, extParam));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void traffic(Map<String, String> extParam) {
		if (extParam != null) {
			extParam.put("mp_baseline", "10.1.68.15");
			extParam.put("mp_module", LogCategory.CATEGORY_TRAFFIC);
		}
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_TRAFFIC, null, LogEvent.Level.INFO,
				diagnoseRender.renderDiagnose("traffic", "size", null, extParam));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void userLogin(String userId) {
		final Behavor behavor = new Behavor();
		behavor.setSeedID("login");
		behavor.setBehaviourPro(LogCategory.CATEGORY_ALIVE);
		// The user id travels as param1 of the Behavor and is not copied into the ext params.
		behavor.setParam1(userId);
		behavor.addExtParam("mp_baseline", "10.1.68.15");
		behavor.addExtParam("mp_module", LogCategory.CATEGORY_ALIVE);
		LogEvent logEvent = new LogEvent(LogCategory.CATEGORY_ALIVE, null, LogEvent.Level.ERROR, null,
				PendingRender.ofBehavor(behavorRender, "event", behavor));
		logContext.appendLogEvent(logEvent);
	}

	@Override
	public void behavior(String seedId, BizType bizType) {
		behavior(seedId, bizType, null, null);
	}

	@Override
	public void behavior(String seedId, BizType bizType, String sdkVersion) {
		behavior(seedId, bizType, sdkVersion, null);
	}

	@Override
	public void behavior(String seedId, String bizType, String sdkVersion, Map<String, String> extParam) {
		if (TextUtils.isEmpty(bizType)) {
			bizType = LogCategory.CATEGORY_MPAAS_BEHAVIOR;	// 兜底bizType
			LoggerFactory.getTraceLogger().error("MpaasLogger", "bizType is empty, use " + bizType + " instead, seedId=" + seedId + ", sdkVersion=" + sdkVersion);
		}
		Behavor behavor = new Behavor();
		behavor.setSeedID(seedId);
		behavor.setBehaviourPro(bizType);
		behavor.addExtParam("mp_baseline", "10.1.68.15");
		behavor.addExtParam("mp_module", bizType);
		if (!TextUtils.isEmpty(sdkVersion)) {
			behavor.addExtParam("mp_version", sdkVersion);
		}
		// Caller entries are added after the mp_ tags. If a key matches one of those tags, the
		// caller's value is written by the later addExtParam call.
		if (extParam != null && extParam.size() > 0) {
			for (Map.Entry<String, String> entry : extParam.entrySet()) {
				behavor.addExtParam(entry.getKey(), entry.getValue());
			}
		}
		// The possibly substituted bizType is used both as the behaviour property and as the
		// LogEvent category, so both always match.
		LogEvent event = new LogEvent(bizType, null, new LogEvent.Level(behavor.getLoggerLevel()), null,
				PendingRender.ofBehavor(behavorRender, "event", behavor));
		logContext.appendLogEvent(event);
	}

	@Override
	public void behavior(Behavor behavor, BizType bizType, String sdkVersion) {
		// Defaults the render subtype to "event", the same subtype the String-based overloads use.
		behavior(behavor, bizType, sdkVersion, "event");
	}

	@Override
	public void behavior(Behavor behavor, BizType bizType, String sdkVersion, String subType) {
		if (behavor == null) {
			LoggerFactory.getTraceLogger().error("MpaasLogger", "bizType=" + bizType.getDesc() + ", behavior can't be null.");
			return;
		}
		// Keeps a behaviour property the caller already set and fills it from bizType only when it
		// is empty. mp_module and the LogEvent category still always come from bizType.
		if (TextUtils.isEmpty(behavor.getBehaviourPro())) {
			behavor.setBehaviourPro(bizType.getDesc());
		}
		behavor.addExtParam("mp_baseline", "10.1.68.15");
		behavor.addExtParam("mp_module", bizType.getDesc());
		if (!TextUtils.isEmpty(sdkVersion)) {
			behavor.addExtParam("mp_version", sdkVersion);
		}
		LogEvent logEvent = new LogEvent(bizType.getDesc(), null, new LogEvent.Level(behavor.getLoggerLevel()), null,
				PendingRender.ofBehavor(behavorRender, subType, behavor));
		logContext.appendLogEvent(logEvent);
	}
}
