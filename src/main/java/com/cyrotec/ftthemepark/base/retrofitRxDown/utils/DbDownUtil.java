/*
 * Stores download records in one SQLite table keyed by id so HttpDownManager can save progress and
 * state and a record can be read back later. The singleton is built lazily from the application
 * context. save, and update with an id, replace the whole row; update without an id rewrites every
 * row with the same url. Reads turn each row back into a DownInfoBean in the column order of
 * COLUMNS.
 */
package com.cyrotec.ftthemepark.base.retrofitRxDown.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.DownInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载记录库（SQLite，库名 down_info.db）。每条记录按下载 id 存 url、保存路径、总长、已下长度、
 * 超时秒数、状态码和是否刷新进度；照片信息、service、listener 不存。
 */
public class DbDownUtil {

    private static final String DB_NAME = "down_info.db";
    private static final String TABLE = "down_info";
    /**
     * Order matters: query reads the cursor by index, so 0 is id, 1 url and so on up to 7
     * update_progress.
     */
    private static final String[] COLUMNS = {"id", "url", "save_path", "count_length", "read_length",
            "connect_time", "state", "update_progress"};

    private static volatile DbDownUtil instance;

    private final SQLiteOpenHelper helper;

    private DbDownUtil(Context context) {
        // The application context keeps the singleton from holding an activity; with version 1 and
        // an empty onUpgrade, a changed schema is not applied to an existing database unless both
        // change.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, url TEXT, save_path TEXT,"
                        + " count_length INTEGER, read_length INTEGER, connect_time INTEGER,"
                        + " state INTEGER, update_progress INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static DbDownUtil getInstance() {
        if (instance == null) {
            synchronized (DbDownUtil.class) {
                if (instance == null) {
                    instance = new DbDownUtil(ThemeParkApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /** 新增（已有同 id 的记录时覆盖） */
    public void save(DownInfoBean info) {
        if (info == null || info.getId() == null) {
            return;
        }
        // CONFLICT_REPLACE deletes any row with the same id and inserts the new one, so every
        // column is overwritten.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values(info),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 按 id 更新；没有 id 的记录按 url 更新 */
    public void update(DownInfoBean info) {
        if (info == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (info.getId() != null) {
            // Same replace as save, so an update with an id also creates the row if it is missing.
            db.insertWithOnConflict(TABLE, null, values(info), SQLiteDatabase.CONFLICT_REPLACE);
        } else if (info.getUrl() != null) {
            ContentValues values = values(info);
            // id is dropped so the null id is not written into matching rows; all rows with this
            // url are changed, and if none exist nothing is written.
            values.remove("id");
            db.update(TABLE, values, "url = ?", new String[]{info.getUrl()});
        }
    }

    /** 按下载 id 查询，没有时返回 null */
    public DownInfoBean queryDownBy(String id) {
        if (id == null) {
            return null;
        }
        List<DownInfoBean> list = query("id = ?", id);
        // id is the primary key, so at most one row can match.
        return list.isEmpty() ? null : list.get(0);
    }

    /** 同一下载地址的全部记录 */
    public List<DownInfoBean> queryDownByUrl(String url) {
        if (url == null) {
            return new ArrayList<>();
        }
        return query("url = ?", url);
    }

    private List<DownInfoBean> query(String where, String arg) {
        List<DownInfoBean> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a column throws.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, COLUMNS, where, new String[]{arg},
                null, null, null)) {
            while (c.moveToNext()) {
                // Arguments go in as id, save path, count length, read length, connect time,
                // state, url, then the flag, which differs from the column order and must line up
                // with the DownInfoBean constructor.
                list.add(new DownInfoBean(c.getString(0), c.getString(2), c.getLong(3), c.getLong(4),
                        c.getInt(5), c.getInt(6), c.getString(1), c.getInt(7) != 0));
            }
        }
        return list;
    }

    private static ContentValues values(DownInfoBean info) {
        ContentValues v = new ContentValues();
        v.put("id", info.getId());
        v.put("url", info.getUrl());
        v.put("save_path", info.getSavePath());
        v.put("count_length", info.getCountLength());
        v.put("read_length", info.getReadLength());
        v.put("connect_time", info.getConnectonTime());
        v.put("state", info.getStateInte());
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back with != 0.
        v.put("update_progress", info.isUpdateProgress() ? 1 : 0);
        return v;
    }
}
