/*
 * Builds one text row for each stored AppUpdate, made of its version name followed by its news,
 * and shows the rows in a plain list.
 */
package com.telvovia.stbemu.activities;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUpdate;
import unnamed.ListenerRegistry;
import unnamed.UpdateNews;

/**
 * Lists the updates that the last check found, each with its news.
 */
public class UpdatesInfoActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<String> items = new ArrayList<>();
        for (AppUpdate update : ListenerRegistry.component.repository().findAll(AppUpdate.class)) {
            // Each row is the version name with one line per news text, e.g. a version with two
            // news items gives a three-line row.
            StringBuilder item = new StringBuilder(update.version_name);
            for (UpdateNews news : update.getDbNews()) {
                item.append('\n').append(news.getText());
            }
            items.add(item.toString());
        }
        // With no stored updates the list is empty.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }
}
