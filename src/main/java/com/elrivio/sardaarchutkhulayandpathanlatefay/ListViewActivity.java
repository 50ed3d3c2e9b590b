package com.elrivio.sardaarchutkhulayandpathanlatefay;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The launcher: lists every text of the bundled database; a tap opens that text in ChildActivity.
 */
public class ListViewActivity extends AppCompatActivity {
    /**
     * The texts on screen, read anew each time the screen is created; ChildActivity pages through
     * them.
     */
    static ArrayList<String> list = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        // The list is static and outlives this screen, so without this clear each new creation
        // would append the whole table again.
        list.clear();
        Database_Helper db = new Database_Helper(this);
        Cursor c = db.getOutput();
        while (!c.isAfterLast())
        {
            list.add(c.getString(0));
            c.moveToNext();
        }
        c.close();
        db.close();

        ListView listView = (ListView) findViewById(R.id.list);
        // The adapter shows the same list in order, so a tapped row's position is also its index
        // in list.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(ListViewActivity.this, ChildActivity.class);
                i.putExtra("data", list.get(position));
                startActivity(i);
            }
        });
    }
}
