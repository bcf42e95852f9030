/*
 * Wraps the private SharedPreferences file "kr" with typed write overloads and a read method
 * selected by a type constant, and also reads raw resources into a string. Each write commits at
 * once, so a read right after it sees the new value.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class dataclass {

    private Context ctx;

    /**
     * Type codes passed to read; a code outside 1 to 5 makes read return a plain Object.
     */
    public static final int INTEGER = 1;
    public static final int FLOAT = 2;
    public static final int LONG = 3;
    public static final int BOOLEAN = 4;
    public static final int STRING = 5;

    private final String FILENAME = "kr";

    private SharedPreferences preferences;
    /**
     * The constructor creates one editor, and every write reuses it.
     */
    private SharedPreferences.Editor editor;



    public dataclass(Context ctx) {
        this.ctx = ctx;
        preferences = ctx.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    public void write(String key, int value) {

        editor.putInt(key, value);
        // commit persists the change synchronously before write returns.
        editor.commit();

    }

    public void write(String key, float value) {

        editor.putFloat(key, value);
        editor.commit();

    }

    public void write(String key, String value) {

        editor.putString(key, value);
        editor.commit();

    }
    public void write(String key, long value) {

        editor.putLong(key, value);
        editor.commit();

    }
    public void write(String key, boolean value) {

        editor.putBoolean(key, value);
        editor.commit();

    }
    /**
     * Returns the stored value boxed as Integer, Float, String, Long or Boolean according to type.
     * When the key is absent it returns that type's default: zero, false or an empty string.
     * Callers cast the result or call toString on it.
     */
    public Object read(String key,int type)
    {
        Object res = new Object();

        if (type == INTEGER)
            res = preferences.getInt(key, 0);
        else if(type==FLOAT)
            res=preferences.getFloat(key, 0.0f);
        else if(type==STRING)
            res=preferences.getString(key, "");
        else if (type==LONG)
            res=preferences.getLong(key, 0);
        else if (type==BOOLEAN)
            res=preferences.getBoolean(key, false);

        return res;
    }

    /**
     * Reads the raw resource with the given id line by line and returns the text with "\n" after
     * every line, so lines "a" and "b" give "a\nb\n". If reading throws an IOException, it returns
     * an error message string instead of throwing.
     */
    public String Readfile(int id)
    {
        InputStream inputStream = ctx.getResources().openRawResource(id);

        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        String s;
        // Starts with a capacity of 8000 chars; the buffer grows past that for longer files.
        StringBuffer buf = new StringBuffer(8000);

        try
        {
            while ((s=reader.readLine())!=null)



                buf.append(s+"\n");
        }
        catch (IOException e)
        {
            return "Error in reading file "+e.getMessage();

        }
        finally
        {
            // Closing the reader closes the raw resource stream under it, on success or error.
            try
            {
                reader.close();
            }
            catch (IOException e)
            {
                // A failure to close is only printed and does not change the value the method
                // returns.
                e.printStackTrace();
            }
        }
        return buf.toString();
    }
}
