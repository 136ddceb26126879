/*
 * Wraps the parent scan engine so each camera frame is decoded by the parent class while
 * per-session recognition statistics are gathered and results are filtered before delivery. init
 * applies strategy, sampling and debug keys from the configuration map here and passes the
 * remaining keys to the parent; start, init and destroy reset the shared session state. process
 * times doProcess, records success metrics and may log a JPEG sample of the crop, while doProcess
 * and doProcessBinary count frames and blur time into a lazily created RecognizedPerformance.
 * onProcessFinish runs results through an AlbumComponent that can hold a candidate back, and
 * destroy reports failures and uploads the statistics before releasing logger and album state.
 */
package com.alipay.mobile.mascanengine.impl;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.biz.bury.MPaasBury;
import com.alipay.ma.AlbumModule;
import com.alipay.ma.MaLogger;
import com.alipay.ma.decode.MaDecode;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanResult;
import com.alipay.mobile.bqcscanservice.MPaasLogger;
import com.alipay.mobile.mascanengine.MaEngineService;
import com.alipay.mobile.mascanengine.MaUtils;
import com.alipay.mobile.mascanengine.MultiMaScanResult;
import com.alipay.mobile.strategies.AlbumComponent;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 扫码引擎
 */
public class MaScanEngineImpl extends MaEngineService {

    /**
     * Guards markFirstFrameIn so the first-frame timestamp reaches the decoder once per session;
     * init and destroy set it back to false.
     */
    public boolean mEngineFirstFrameMarked;
    /**
     * key for debug
     */
    public static final String KEY_IN_DEBUG_MODE = "in_debug_mode";
    private static final String TAG = "MaScanEngineImpl";
    /**
     * Set in init only when "scan_upload_image" is "yes"; enables the JPEG sampling branch in
     * process.
     */
    private boolean uploadImage = false;
    /**
     * Created anew by each init, so it is null before the first init; onProcessFinish and
     * buildResultExtInfo check for that.
     */
    private AlbumComponent scanStrategy;
    /**
     * Result held back by onProcessFinish as a lazy-recognition candidate; cleared by start, init,
     * delivery or expiry.
     */
    private MultiMaScanResult candidateResult;
    /**
     * Wall-clock time at which candidateResult was stored, used for the 100 ms delivery window in
     * onProcessFinish.
     */
    private long candidateTimestamp = Long.MAX_VALUE;
    /**
     * Cache filled by destroy or by the first getResultExtInfo call, then returned unchanged.
     */
    private Map<String, String> resultExtInfo;

    //for recording recognized information
    public RecognizedPerformance mRecognizedPerformance;
    /**
     * Set from "diagnose_scan_focus" in init; opens the 8 to 13 second focus-sampling window in
     * process.
     */
    private boolean diagnoseScanFocus;
    /**
     * elapsedRealtime at init; process measures the focus-sampling window from it.
     */
    private long initTimestamp;
    /**
     * elapsedRealtime of the last logged sample, so focus samples are at least 300 ms apart; 0
     * lets the first one through.
     */
    private long lastUploadTimestamp;
    /**
     * One map reused across calls and returned directly by getRunningInfo, so callers see later
     * updates; destroy clears it.
     */
    private Map<String, String> runningInfo = new HashMap<>();

    /**
     * Reads the decoder's info map and builds three JSON-valued entries only when it has a
     * "scanNothingDuration" entry; returns null when there is no info, no such entry, or any
     * exception outside the inner try.
     */
    private Map<String, String> buildResultExtInfo() {
        try {
            Map decodeResultInfo = MaDecode.getDecodeInfoJ();
            if (decodeResultInfo == null) {
                return null;
            }
            Map<String, String> extInfo = null;
            Object scanNothingDurationValue = decodeResultInfo.get("scanNothingDuration");
            if (scanNothingDurationValue != null) {
                extInfo = new HashMap<>();
                // The decoder's values are byte arrays holding decimal text.
                String scanNothingDurationStr = new String((byte[]) scanNothingDurationValue);
                long scanNothingDurationInMs = 0;
                JSONObject subJSONObject = new JSONObject();
                subJSONObject.put("type", "COST");

                // Drops the last three digits, a truncating division by 1000 done on the text:
                // "45678" becomes "45", and three digits or fewer become "0".
                if (scanNothingDurationStr.length() <= 3) {
                    subJSONObject.put("value", "0");
                } else {
                    subJSONObject.put("value", scanNothingDurationStr.substring(0, scanNothingDurationStr.length() - 3));
                }
                extInfo.put("PHASE_SCAN_CODE_IND_USELESS", subJSONObject.toString());

                // Separate try so a missing or non-numeric entry loses only this one entry; a null
                // value makes new String throw, which is caught here.
                try {
                    Object wholeRealTimeCost = decodeResultInfo.get("wholeRealTimeCost");
                    Object lastHasCodeDuration = decodeResultInfo.get("lastHasCodeDuration2");
                    // Integer arithmetic, truncating: 5000000 minus 2000000 is 3000000, divided by
                    // 1000 gives 3000.
                    scanNothingDurationInMs = (Integer.parseInt(new String((byte[]) wholeRealTimeCost)) - Integer.parseInt(new String((byte[]) lastHasCodeDuration)))/1000;
                    JSONObject timeObject = new JSONObject();
                    timeObject.put("type", "COST");
                    timeObject.put("value", String.valueOf(scanNothingDurationInMs));
                    extInfo.put("PHASE_SCAN_CODE_IND_USELESS2", timeObject.toString());
                } catch (Exception e) {
                    MPaasLogger.e(TAG, "PHASE_SCAN_CODE_IND_USELESS2 error:"+e.getMessage());
                }

                JSONObject subJSONObject2 = new JSONObject();
                subJSONObject2.put("type", "env");
                // "false" when init has not created the strategy yet.
                subJSONObject2.put("value", scanStrategy == null ? "false" : String.valueOf(scanStrategy.inBlackList));
                extInfo.put("PHASE_SCAN_CODE_IND_IN_BLACKLIST", subJSONObject2.toString());
            }

            return extInfo;
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public void destroy() {
        MaLogger.debug(TAG, "MaScanEngine Destroy");
        initTimestamp = 0;
        lastUploadTimestamp = 0;
        diagnoseScanFocus = false;
        // Built before super.destroy and cached, so getResultExtInfo returns this snapshot after
        // the engine is torn down.
        resultExtInfo = buildResultExtInfo();
        mEngineFirstFrameMarked = false;

        if (mRecognizedPerformance != null) {

            Map decodeInfo = MaDecode.getDecodeInfoJ();

            // startScanTimestamp is the wall-clock time of the first processed frame; a start at
            // 1000 and destroy at 9500 gives 8500, at least 8000, so with nothing recognized the
            // session is reported as not recognized.
            boolean isRecognizing = ((System.currentTimeMillis() - mRecognizedPerformance.startScanTimestamp) >= 8000L) && (mRecognizedPerformance.durationOfRecognized == 0);
            if (isRecognizing) {
                MaLogger.debug(TAG, "MaScanEngine reportEightSecondsNotRecognize");
                AlbumModule.reportNotRecognized(decodeInfo);
            }

            // A failure track needs non-empty decoder info, no recognized frame, and no exit to
            // album decoding.
            if(decodeInfo!=null && decodeInfo.size()!=0 && (mRecognizedPerformance.durationOfRecognized==0) && !isExitForAlbumDecode()) {
                MaLogger.debug(TAG, "MaScanEngine recordScanDecodeTrack");
                AlbumModule.recordScanDecodeTrack(
                        "SCAN_CODE_FAILED",
                        "SCAN_CODE_FAILED",
                        decodeInfo);
            }
        }

        // Parent teardown runs after the reports above have read the decoder info and before the
        // performance upload.
        super.destroy();

        if (mRecognizedPerformance != null) {
            // Uploaded before the reference is dropped below; uploadRecognized skips sessions that
            // counted no frames.
            mRecognizedPerformance.uploadRecognized();
        }
        if (runningInfo != null) {
            runningInfo.clear();
        }
        mRecognizedPerformance = null;
        // Logger and album state are released last, after every report in this method that uses
        // them.
        MaLogger.release();
        AlbumModule.clear();
    }

    @Override
    protected MultiMaScanResult doProcess(byte[] data, Camera camera, Rect rect, Camera.Size imageSize, int rotationAngle) {
        MaLogger.debug(TAG, "doProcess");
        if (data == null)
            return null;

        long beginProcessTs = System.currentTimeMillis();
        // Created lazily on the first frame after start or init, both of which null it, so its
        // startScanTimestamp marks that frame.
        if (mRecognizedPerformance == null) {
            mRecognizedPerformance = new RecognizedPerformance("Normal", recognizeType == null ? 0 : recognizeType.getType());
        }

        MultiMaScanResult result = super.doProcess(data, camera, rect, imageSize, rotationAngle);

        // Wall-clock time of the parent decode; increaseFrame ignores values of 0 or below, so
        // frames done within the same millisecond are not counted.
        long processTime = beginProcessTs > 0 ? (System.currentTimeMillis() - beginProcessTs) : -1;
        if (result == null) {
            mRecognizedPerformance.increaseFrame(false, processTime);
        } else {
            mRecognizedPerformance.increaseFrame(true, processTime);
            // The decoder's details are merged only on success, so perfJson reflects the most
            // recent successful decode.
            mRecognizedPerformance.mergeMaSdkParameters();
        }

        // Blur time is added once per parent callback timestamp: with an interval of 500, the
        // first frame under a new timestamp adds 500 and later frames under the same timestamp add
        // nothing.
        if (whetherBlur && (mRecognizedPerformance.lastEngineTimestamp != lastCallbackTimestamp)) {
            MaLogger.debug(TAG, "doProcess: whetherBlur=true, blurInterval=" + mBlurCheckInterval);
            mRecognizedPerformance.durationOfBlur += mBlurCheckInterval;
            mRecognizedPerformance.lastEngineTimestamp = lastCallbackTimestamp;
        }

        // The string attached to the result already includes the blur time added just above.
        if (mRecognizedPerformance != null && result != null) {
            // 更新识别过程的信息，包含Blur字段的信息
            result.recognizedPerformance = mRecognizedPerformance.toString();
        }

        return result;
    }

    @Override
    protected MultiMaScanResult doProcessBinary(byte[] data,
                                                Camera camera,
                                                Rect rect,
                                                int format,
                                                Camera.Size imageSize,
                                                int width,
                                                int height,
                                                float xyRatio) {
        MaLogger.debug(TAG, "doProcessBinary");
        if (data == null) {
            return null;
        }

        long beginProcessTs = System.currentTimeMillis();
        if (mRecognizedPerformance == null) {
            // Created with an empty type instead of "Normal", which shows up in toString and the
            // uploaded record.
            mRecognizedPerformance = new RecognizedPerformance("", recognizeType == null ? 0 : recognizeType.getType());
        }

        MultiMaScanResult result = super.doProcessBinary(
                data,
                camera,
                rect,
                format,
                imageSize,
                width,
                height,
                xyRatio
        );

        long processTime = beginProcessTs > 0 ? (System.currentTimeMillis() - beginProcessTs) : -1;
        if (result == null) {
            mRecognizedPerformance.increaseFrame(false, processTime);
        } else {
            // Unlike doProcess, success does not call mergeMaSdkParameters, so perfJson is not
            // updated on this path.
            mRecognizedPerformance.increaseFrame(true, processTime);
        }

        if (whetherBlur && (mRecognizedPerformance.lastEngineTimestamp != lastCallbackTimestamp)) {
            MaLogger.debug(TAG, "doProcessBinary: whetherBlur=true, blurInterval=" + mBlurCheckInterval);
            mRecognizedPerformance.durationOfBlur += mBlurCheckInterval;
            mRecognizedPerformance.lastEngineTimestamp = lastCallbackTimestamp;
        }

        if (mRecognizedPerformance != null && result != null) {
            result.recognizedPerformance = mRecognizedPerformance.toString();
        }

        return result;
    }

    @Override
    public Class<? extends BQCScanEngine> getEngineClazz() {
        return MaScanEngineImpl.class;
    }

    @Override
    public long[] getRecognizeResult() {
        // Five slots, of which only index 0 is filled; null is returned instead when no frame has
        // been processed this session.
        long[] recognizeResults = new long[5];

        if (mRecognizedPerformance == null) {
            return null;
        }

        recognizeResults[0] = mRecognizedPerformance.unrecognizedFrame;

        if (mRecognizedPerformance.durationOfRecognized > 0) {
            // A recognized frame adds one: 12 failed frames and one success give 13.
            recognizeResults[0]++;
        }

        return recognizeResults;
    }

    @Override
    public Map<String, String> getResultExtInfo() {
        // Returns the snapshot cached by destroy or an earlier call without asking the decoder
        // again.
        if (resultExtInfo != null) {
            return resultExtInfo;
        }

        resultExtInfo = buildResultExtInfo();
        return resultExtInfo;
    }

    @Override
    public Map<String, String> getRunningInfo() {

        MPaasLogger.d(TAG, "getEngineRunningInfo: " + mRecognizedPerformance);

        if (mRecognizedPerformance != null) {
            // Entries written here stay in the shared map across calls until destroy clears it.
            runningInfo.put("DurationOfBlur", String.valueOf(mRecognizedPerformance.durationOfBlur));

            MPaasLogger.d(TAG, "getEngineRunningInfo: perfJson=" + mRecognizedPerformance.perfJson);

            if (mRecognizedPerformance.perfJson != null) {
                runningInfo.put("key_engine_perf", mRecognizedPerformance.perfJson.toString());
            }
        }

        MPaasLogger.d(TAG, "getEngineRunningInfo: " + runningInfo);

        return runningInfo;
    }

    @Override
    public boolean init(Context context, Map<String, Object> params) {
        // elapsedRealtime, unaffected by wall-clock changes, so the sampling window in process
        // measures time since init.
        initTimestamp = SystemClock.elapsedRealtime();
        lastUploadTimestamp = 0;
        mEngineFirstFrameMarked = false;
        MaLogger.setLogDelegate(new com.alipay.mobile.ScanLogDelegate());

        try {
            // Optional recorder class looked up by reflection; if it is absent the error is only
            // logged and init continues.
            Class<?> clzz = Class.forName("com.alipay.mobile.mascanengine.BuryRecord");
            if(clzz!=null) {
                Object obj = clzz.newInstance();
                // Registered only when the instance implements the album module's recorder
                // interface.
                if(obj instanceof AlbumModule.BuryRecorder) {
                    AlbumModule.setBuryRecorder(
                            (AlbumModule.BuryRecorder) obj
                    );
                }
            }
        } catch (ClassNotFoundException e) {
            MaLogger.logThrowable("MaScanEngineImpl", e);
        } catch (IllegalAccessException e) {
            MaLogger.logThrowable("MaScanEngineImpl", e);
        } catch (InstantiationException e) {
            MaLogger.logThrowable("MaScanEngineImpl", e);
        }
        // A fresh strategy per init drops any blacklist and lazy-recognition settings from the
        // previous session.
        scanStrategy = new AlbumComponent();
        candidateResult = null;
        Object lazyTime;

        // Receives only keys not handled below, so handled keys never reach the parent's init.
        Map<String, Object> baseInit = new HashMap<>();
        // copy to sdk
        Object obj;

        if (params != null) {
            Set<String> keysInput = params.keySet();
            for (String key2 : keysInput) {
                obj = params.get(key2);
                // Null values are skipped and not forwarded to the parent either.
                if (obj == null) {
                    continue;
                }
                if (TextUtils.equals(key2, "scan_lazy_recognize_time")) {
                    lazyTime = obj;
                    // These three keys are cast to String without a type check, unlike the later
                    // keys, so their values must be strings.
                    scanStrategy.setLazyRecognizeTime((String) lazyTime);
                } else if (TextUtils.equals(key2, "scan_black_list")) {
                    Object blackList = obj;
                    // Two blacklist keys feed the same strategy, split on ";" and ","
                    // respectively.
                    scanStrategy.setBlackList((String)blackList, ";");
                } else if (TextUtils.equals(key2, "sync_black_list")) {
                    Object syncList = obj;
                    scanStrategy.setBlackList(
                            (String) syncList,
                            ","
                    );
                } else if (TextUtils.equals(key2, "USE_OLD_ENCODE")) {
                    // The key's presence alone sets this static flag; its value is not read.
                    MaDecode.useOldEncodeGuess = true;
                } else if (TextUtils.equals(key2, "scan_upload_image") && obj instanceof String) {
                    // Only "yes", in any case, enables sampling; any other string disables it.
                    uploadImage = "yes".equalsIgnoreCase((String) obj);
                } else if (TextUtils.equals(key2, "diagnose_scan_focus") && obj instanceof String) {
                    this.diagnoseScanFocus = "yes".equalsIgnoreCase((String) obj);
                } else if (TextUtils.equals(key2, KEY_IN_DEBUG_MODE) && obj instanceof String) {
                    this.inDebugMode = "yes".equalsIgnoreCase((String) obj);
                }else if (TextUtils.equals(key2, "key_enable_blur") && obj instanceof String) {
                    com.alipay.ma.statistics.blur.BlurStatistics.setEnableBlur("".equalsIgnoreCase((String) obj));
                } else if (TextUtils.equals(key2, "scan_statistics_perf") && obj instanceof String) {
                    MaLogger.debug(TAG, "scan_statistics_perf=" + obj);
                    this.statisticsPerfData = "yes".equalsIgnoreCase((String) obj);
                } else if (TextUtils.equals(key2, "callback_pace_second") && obj instanceof String) {
                    // Parsing of the pace value is left to the parent's helper.
                    adjustCallbackPaceSecond((String) obj);
                } else {
                    baseInit.put(key2, obj);
                }
            }

        }

        super.init(context, baseInit);
        // statisticsPerfData may have been set in the loop above; the reader parameters are
        // refreshed after the parent init.
        if (statisticsPerfData) {
            MaDecode.refreshInitedReaderParams();
        }
        // Cleared so the next processed frame starts a new statistics record.
        mRecognizedPerformance = null;
        return true;
    }

    @Override
    public void markEachEngineFrameIn(long currentImageTimestamp) {
        // Forwards every frame's timestamp, unlike markFirstFrameIn which forwards only the first.
        MaDecode.markEngineFrameIn(
                currentImageTimestamp
        );
    }

    @Override
    public void markFirstFrameIn(long currentImageTimestamp) {
        // Only the first call per session reaches the decoder; later calls return without effect
        // until init or destroy resets the flag.
        if(!mEngineFirstFrameMarked) {
            MaDecode.markFirstFrameIn(
                    currentImageTimestamp
            );
            mEngineFirstFrameMarked = true;
        }
    }

    @Override
    public boolean onProcessFinish(BQCScanResult result) {
        // Starts as the incoming result and ends as what is delivered, if anything.
        BQCScanResult lazyResult = result;
        if (scanStrategy != null) {
            if (result != null) {
                MultiMaScanResult input = (MultiMaScanResult) result;
                // Only results carrying at least one code pass through the strategy filter.
                if (input.maScanResults != null && input.maScanResults.length > 0) {
                    MultiMaScanResult filteredResult = scanStrategy.filterResult(input);
                    lazyResult = filteredResult;
                    // A candidate is held back with its time, the parent's recognize results are
                    // reset, and nothing is delivered for this frame.
                    if (filteredResult != null && filteredResult.candidate) {
                        candidateResult = filteredResult;
                        candidateTimestamp = System.currentTimeMillis();
                        if (mEngineApi != null) {
                            mEngineApi.resetRecognizeResults();
                        }
                        lazyResult = null;
                    }
                }
            }
            // On a later call with nothing to deliver, the held candidate is delivered only within
            // 100 ms of storing: stored at 1000, a call at 1080 delivers it, a call at 1150 drops
            // it; either way it is recorded and cleared.
            if (scanStrategy.lazyRecognizeEnabled() && lazyResult == null && candidateResult != null) {
                if ((System.currentTimeMillis() - candidateTimestamp) <= 100) {
                    lazyResult = candidateResult;
                }
                AlbumModule.recordCandidate(
                        candidateResult.candidate,
                        candidateResult.maScanResults[0].text
                );
                candidateResult = null;
            }
        }

        boolean isConsumed = false;
        // With a callback and a multi-result, element 0 is recorded, the callback gets the whole
        // result, and the frame counts as consumed.
        if (lazyResult != null && maCallback != null && lazyResult instanceof MultiMaScanResult) {
            MultiMaScanResult maResult = (MultiMaScanResult) lazyResult;
            AlbumModule.recordScanResult(maResult.maScanResults[0]);
            if (maCallback != null) {
                maCallback.onResultMa(maResult);
            }
            return true;
        } else {
            // Without a callback, a non-null result still counts as consumed.
            isConsumed = lazyResult != null;
        }
        if (isConsumed) {
            candidateResult = null;
        }

        return isConsumed;
    }

    @Override
    public BQCScanResult process(byte[] data, Camera camera, Rect rect, Camera.Size imageSize, int rotationAngle) {
        // elapsedRealtime timing spans doProcess, including its statistics bookkeeping.
        long start = SystemClock.elapsedRealtime();
        MultiMaScanResult scanResult = doProcess(data, camera, rect, imageSize, rotationAngle);
        long end = SystemClock.elapsedRealtime();
        // Element 0 is read directly, so a non-null result must carry a non-empty array.
        if (scanResult != null && scanResult.maScanResults[0] != null) {
            // 记录meta
            MPaasBury.recordScanStart();
            MPaasBury.recordScanSuccess(end - start, scanResult.maScanResults[0].type.ordinal(), scanResult.maScanResults[0].text);
        }
        // 采样分析
        if (uploadImage) {
            try {
                // A non-empty flag from the decoder asks for a sample of this frame.
                String extFlag = MaDecode.needAJ();
                // JPEG quality of the sample; raised while diagnosing focus between 8s and 13s after init
                int index = 10;
                boolean tooLong = false;
                if (diagnoseScanFocus) {
                    long now = SystemClock.elapsedRealtime();
                    // Window: more than 8000 and under 13000 ms after init, and at least 300 ms
                    // since the last sample; at 9000 with the last sample at 8800 the gap is 200,
                    // so no.
                    if (now - initTimestamp > 8000 && now - initTimestamp < 13000 && now - lastUploadTimestamp >= 300) {
                        tooLong = true;
                        index = 20;
                    }
                }

                // The diagnose flag is used only when the decoder supplied none.
                if (TextUtils.isEmpty(extFlag) && tooLong) {
                    extFlag = "diagnose";
                }
                if (!TextUtils.isEmpty(extFlag)) {
                    MaLogger.debug(TAG, "start sampling");
                    // The frame is assumed to be NV21 at the camera preview size.
                    YuvImage image = new YuvImage(data, ImageFormat.NV21, imageSize.width, imageSize.height, null);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The incoming rect holds left, top, width and height; the copy turns width
                    // and height into edges, so (100, 200, 300, 400) becomes right 400 and bottom
                    // 600.
                    Rect mP = new Rect(rect);
                    mP.right += mP.left;
                    mP.bottom += mP.top;
                    if (image.compressToJpeg(mP, index, bos)) {
                        // The JPEG is logged as Base64 text wrapped in the flag and braces.
                        MaLogger.debug(TAG, (extFlag + "{" + Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT) + "}"));
                    }
                    // Updated even when compression fails, so the 300 ms spacing still applies.
                    lastUploadTimestamp = SystemClock.elapsedRealtime();
                }
            } catch (Exception ex) {
                // Any sampling failure is only logged; the scan result is still returned.
                MaLogger.logFailure(TAG, "uploadImageFailed", ex);
            }
        }

        return scanResult;
    }

    @Override
    public void setResultCallback(BQCScanEngine.EngineCallback callback) {
        super.setResultCallback(
                callback
        );
    }

    @Override
    public void setWhetherFirstSetup(boolean setup) {

    }

    @Override
    public void start() {
        MaLogger.debug(TAG, "MaScanEngine Start");
        super.start();
        // Clears the held candidate and statistics so the new session counts from its first frame.
        candidateResult = null;
        mRecognizedPerformance = null;
    }

    @Override
    public boolean whetherBqcScanCallbackRegisted() {
        // True once a result callback has been set through the parent.
        return maCallback != null;
    }

    /**
     * Per-session counters built by the process methods, attached to results as a string and
     * uploaded on destroy.
     */
    public static class RecognizedPerformance {

        public static final String DURATION_BLUR = "DurationOfBlur";

        public String type;
        public int scanType;

        public int unrecognizedFrame;
        public long sumDurationOfUnrecognized;
        public long durationOfRecognized;
        public long durationOfBlur;

        public long lastEngineTimestamp; // 记录上一次分析的时间戳，用于过滤重复分析
        /**
         * Set only by the constructor; reset leaves it unchanged.
         */
        public long startScanTimestamp;
        public JSONObject perfJson;

        public RecognizedPerformance(String type, int scanType) {
            // reset clears type and scanType, so it must run before they are assigned.
            reset();
            this.type = type;
            this.scanType = scanType;
            this.startScanTimestamp = System.currentTimeMillis();
        }

        public void reset() {
            this.type = null;
            this.scanType = 0;

            this.unrecognizedFrame = 0;
            this.sumDurationOfUnrecognized = 0;
            this.durationOfRecognized = 0;
            this.durationOfBlur = 0;

            this.lastEngineTimestamp = 0;

            // A fresh JSONObject, so perfJson is never null after construction.
            this.perfJson = new JSONObject();

            MaLogger.debug(TAG, "reset perf object");
        }

        public void increaseFrame(boolean isRecognized, long durationOfRecognized) {
            // The second argument is the frame's processing time; zero or negative values are
            // ignored.
            if (durationOfRecognized <= 0) {
                return;
            }

            if (!isRecognized) {
                // Counting stops once the sum nears Long.MAX_VALUE, and the count and sum freeze
                // together so they stay consistent.
                if (sumDurationOfUnrecognized < Long.MAX_VALUE - 1000L) {
                    unrecognizedFrame++;
                    this.sumDurationOfUnrecognized += durationOfRecognized;
                }
            } else {
                // Recognized frames overwrite the value with the latest duration instead of adding
                // to it.
                this.durationOfRecognized = durationOfRecognized;
            }
        }

        public void mergeMaSdkParameters() {
            MaLogger.debug(TAG, "mergeMaSdkParameters: " + statisticsPerfData);

            // statisticsPerfData is a static flag set from "scan_statistics_perf" in init.
            if (!statisticsPerfData) {
                return;
            }

            Map decodeResultInfo = MaDecode.getDecodeInfoJ();
            if (decodeResultInfo == null) {
                MaLogger.debug(TAG, "decodeResultInfo: null");
                return;
            }

            MaLogger.debug(TAG, "decodeResultInfo: " + decodeResultInfo + ", size=" + decodeResultInfo.size());

            // One try covers every key, so the first missing or malformed entry stops the rest
            // while entries already put remain.
            try {
                Object value = decodeResultInfo.get("decodeThreadTime");
                String postprocessThreadTimeStr = MaUtils.utfBytesToString((byte[]) value);
                postprocessThreadTimeStr = MaUtils.microsecondsStringToMilliSeconds(postprocessThreadTimeStr);
                this.perfJson.put("decodeThreadTime", postprocessThreadTimeStr);

                String wholeRealTimeCost = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("wholeRealTimeCost"));
                wholeRealTimeCost = MaUtils.microsecondsStringToMilliSeconds(wholeRealTimeCost);
                this.perfJson.put("wholeRealTimeCost", wholeRealTimeCost);

                String wholeThreadTime = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("wholeThreadTime"));
                wholeThreadTime = MaUtils.microsecondsStringToMilliSeconds(wholeThreadTime);
                this.perfJson.put("wholeThreadTime", wholeThreadTime);

                String scanNothingDuration = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("scanNothingDuration"));
                scanNothingDuration = MaUtils.microsecondsStringToMilliSeconds(scanNothingDuration);
                this.perfJson.put("scanNothingDuration", scanNothingDuration);

                String firstFrameInDurationTime = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("firstFrameInDurationTime"));
                firstFrameInDurationTime = MaUtils.microsecondsStringToMilliSeconds(firstFrameInDurationTime);
                this.perfJson.put("firstFrameInDurationTime", firstFrameInDurationTime);

                String cameraZoomFactor = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("cameraZoomFactor"));
                // Zoom, detector and count values are stored as raw text, without time conversion.
                this.perfJson.put("cameraZoomFactor", cameraZoomFactor);
                //findAreaResult
                Object findAreaResultObj = decodeResultInfo.get("DecodeStep_find_DetectorResult");
                String findAreaResult = MaUtils.utfBytesToString((byte[]) findAreaResultObj);
                this.perfJson.put("DecodeStep_find_DetectorResult", findAreaResult);

                String xNNStartTime = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("xNNStartTime"));
                xNNStartTime = MaUtils.microsecondsStringToMilliSeconds(xNNStartTime);
                this.perfJson.put("xNNStartTime", xNNStartTime);

                String xnnrect = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("xNNRectTotalFrame"));
                this.perfJson.put("xNNRectTotalFrame", xnnrect);

                Object isAIDetectedObj = decodeResultInfo.get("isAIDetected");
                String isAIDetected = MaUtils.utfBytesToString((byte[]) isAIDetectedObj);
                this.perfJson.put("isAIDetected", isAIDetected);

                String xNNFrameCount = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("xnnFrameCount"));
                this.perfJson.put("xNNFrameCount", xNNFrameCount);

                String decodeFrameCount = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("decodeFrameCount"));
                this.perfJson.put("decodeFrameCount", decodeFrameCount);

                String usingBinaryId = MaUtils.utfBytesToString((byte[]) decodeResultInfo.get("usingBinaryID"));
                this.perfJson.put("usingBinaryID", usingBinaryId);

                Object cropHeightObj = decodeResultInfo.get("CROP_H");
                String cropHeight = MaUtils.utfBytesToString((byte[]) cropHeightObj);
                // Crop sizes are stored under renamed keys cropH and cropW.
                this.perfJson.put("cropH", cropHeight);

                Object cropWidthObj = decodeResultInfo.get("CROP_W");
                String cropWidth = MaUtils.utfBytesToString((byte[]) cropWidthObj);
                this.perfJson.put("cropW", cropWidth);
            } catch (Exception e) {
                MaLogger.error(TAG, "mergeSdkParameters: " + e.getMessage());
            }
        }

        @Override
        public String toString() {
            // Builds key=value pairs joined by "^" with a trailing "^", such as
            // "type=Normal^scanType=0^...", and logs the string on every call.
            StringBuilder sb = new StringBuilder();
            sb.append("type").append("=").append(type).append("^");
            sb.append("scanType").append("=").append(scanType).append("^");
            sb.append("unrecognizedFrame").append("=").append(unrecognizedFrame).append("^");

            sb.append("sumDurationOfUnrecognized").append("=").append(sumDurationOfUnrecognized).append("^");
            sb.append("durationOfRecognized").append("=").append(durationOfRecognized).append("^");
            sb.append("durationOfBlur").append("=").append(durationOfBlur).append("^");

            MaLogger.debug(TAG, "ScanPerformance: " + sb.toString());
            return sb.toString();
        }

        public void uploadRecognized() {
            // Sessions with no counted frame and no recognized duration are not uploaded.
            if (durationOfRecognized > 0 || unrecognizedFrame > 0) {
                AlbumModule.uploadPerformance(
                        this
                );
            }
        }

    }
}
