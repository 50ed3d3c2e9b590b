/*
 * Opens the SQLite database that SQLiteAssetHelper ships in the app's assets and reads the field1
 * column of every row in table sms.
 */
package com.elrivio.sardaarchutkhulayandpathanlatefay;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class Database_Helper extends SQLiteAssetHelper
{
    private static final String DATABASE_NAME = "myDatabase";
    private static final int DATABASE_VERSION = 1;
    public Database_Helper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public Cursor getOutput()
    {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect ={"field1"};

        String sqlTables="sms";

        qb.setTables(sqlTables);
        Cursor c1= qb.query(db,sqlSelect,null,null,null,null,null,null);
        // Positions the cursor on the first row before returning; on an empty table moveToFirst
        // returns false and there is no current row. The caller must close the cursor.
        c1.moveToFirst();
        return c1;
    }
}
