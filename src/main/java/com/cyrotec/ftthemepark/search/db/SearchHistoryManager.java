/*
 * Keeps search keywords in a local SQLite table of (owner, keyword) rows, scoped by the owner
 * string given at construction. Rows are read newest first by rowid. Saving deletes any earlier
 * row with the same owner and keyword before inserting, so each keyword appears once and moves to
 * the front. Each save or clear notifies the optional change listener on the calling thread after
 * the write; release only drops that listener.
 */
package com.cyrotec.ftthemepark.search.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：按归属（如用户或模块标识）存在本地数据库，最近搜索的在前，同一个词只留一条
 */
public class SearchHistoryManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    private static final String TABLE = "search_history";

    private final String owner;
    private OnChangeListener onChangeListener;

    public SearchHistoryManager(Context context, String owner) {
        // Schema version 1; onCreate builds the table the first time the database is opened.
        super(context, DB_NAME, null, 1);
        this.owner = owner;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so one entry per keyword and owner comes only
        // from saveHistory's delete-then-insert.
        db.execSQL("CREATE TABLE " + TABLE + " (owner TEXT, keyword TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * 最近的 max 条搜索词，新的在前
     */
    public List<String> getHistory(int max) {
        List<String> history = new ArrayList<>();
        // Newest first relies on rowid growing with each insert: saving "b" and then "a" gives "a"
        // the higher rowid, so the list reads a, b. The value of max becomes the SQL LIMIT.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"keyword"}, "owner = ?",
                new String[]{owner}, null, null, "rowid DESC", String.valueOf(max));
        while (cursor.moveToNext()) {
            history.add(cursor.getString(0));
        }
        cursor.close();
        return history;
    }

    /**
     * 保存一个搜索词；已有的同一个词移到最前
     */
    public void saveHistory(String keyword) {
        SQLiteDatabase db = getWritableDatabase();
        // Removing the old row first is what moves a repeated keyword to the front instead of
        // duplicating it.
        db.delete(TABLE, "owner = ? AND keyword = ?", new String[]{owner, keyword});
        ContentValues values = new ContentValues();
        values.put("owner", owner);
        values.put("keyword", keyword);
        db.insert(TABLE, null, values);
        notifyChange();
    }

    public void clearAll() {
        getWritableDatabase().delete(TABLE, "owner = ?", new String[]{owner});
        notifyChange();
    }

    public void release() {
        onChangeListener = null;
    }

    /**
     * Runs only after the write has finished, so a listener that re-reads the history sees the new
     * state.
     */
    private void notifyChange() {
        if (onChangeListener != null) {
            onChangeListener.change();
        }
    }

    public interface OnChangeListener {
        void change();
    }
}
