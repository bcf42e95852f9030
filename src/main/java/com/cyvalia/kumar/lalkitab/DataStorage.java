/*
 * Wraps one private SharedPreferences file named by FILENAME so callers can store and fetch single
 * values by key, and also reads raw resource files into a String. All writes go through the one
 * editor created in the constructor and are committed synchronously on every call, so a read right
 * after a write sees the new value. One read method serves all five types by taking a type code.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DataStorage {
    public static final String FILENAME = "easylearn";
    /**
     * Type codes for read; any other value makes read return null.
     */
    public static final int FLOAT = 2;
    public static final int INTEGER = 1;
    public static final int LONG = 3;
    public static final int STRING = 4;
    public static final int BOOLEAN = 5;

    private Context ctx;
    private SharedPreferences.Editor writer;
    private SharedPreferences prefs;

    public DataStorage(Context ctx) {
        this.ctx = ctx;
        this.prefs = ctx.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        this.writer = this.prefs.edit();
    }

    public void write(String column, int data) {
        this.writer.putInt(column, data);
        // commit writes to storage before returning, so each value is saved on its own without
        // needing a later call.
        this.writer.commit();
    }

    public void write(String column, float data) {
        this.writer.putFloat(column, data);
        this.writer.commit();
    }

    public void write(String column, String data) {
        this.writer.putString(column, data);
        this.writer.commit();
    }

    public void write(String column, boolean data) {
        this.writer.putBoolean(column, data);
        this.writer.commit();
    }

    public void write(String column, long data) {
        this.writer.putLong(column, data);
        this.writer.commit();
    }

    /**
     * Missing keys give the type's default: read("id", STRING) on an empty file returns "", and
     * INTEGER gives 0. The result is boxed, so callers cast it, e.g. (String) read(...). If the
     * key holds a different type, SharedPreferences throws ClassCastException.
     */
    public Object read(String column, int TYPE) {
        if (TYPE == INTEGER) {
            return this.prefs.getInt(column, 0);
        }
        if (TYPE == FLOAT) {
            return this.prefs.getFloat(column, 0.0f);
        }
        if (TYPE == LONG) {
            return this.prefs.getLong(column, 0);
        }
        if (TYPE == STRING) {
            return this.prefs.getString(column, "");
        }
        if(TYPE==BOOLEAN)
        {
            return this.prefs.getBoolean(column,false);
        }
        return null;
    }

    /**
     * Lines are rejoined with "\n", so "a\r\nb" comes back as "a\nb\n". On IOException the text
     * read so far is returned. The reader and its stream are closed either way.
     */
    public String ReadFileFromApp(int filepath){
        // filepath is a raw resource id, not a path; an unknown id makes openRawResource throw
        // Resources.NotFoundException.
        InputStream inputStream = ctx.getResources().openRawResource(filepath);
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader bfreader = new BufferedReader(inputreader);
        String line;
        StringBuffer stringbuffer = new StringBuffer(8192);
        try {
            while ((line = bfreader.readLine()) != null) {
                stringbuffer.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bfreader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringbuffer.toString();
    }
}
