package com.solbevex.YunFu.activity.authentication.listview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Common part of the bank, province, city and area pickers. Each is opened for a result with
 * request code 0, lists the rows its request returns and hands the tapped row's id and name back
 * under its two Constant keys with its own result code.
 */
public abstract class SelectListActivity<B> extends BaseActivity {

    private final String title;
    private final int resultCode;
    private final String idKey;
    private final String nameKey;
    private final List<Integer> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    protected SelectListActivity(String title, int resultCode, String idKey, String nameKey) {
        this.title = title;
        this.resultCode = resultCode;
        this.idKey = idKey;
        this.nameKey = nameKey;
    }

    /** The request that returns the rows. */
    protected abstract Call<B> request();

    /** Adds the rows of a "00" reply through add(id, name); otherwise returns the server's message. */
    protected abstract String fill(B body);

    protected void add(int id, String name) {
        ids.add(id);
        names.add(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_list);
        ((TextView) findViewById(R.id.tablebar_text)).setText(title);
        findViewById(R.id.tablebar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final ListView listView = findViewById(R.id.select_list_lv);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(resultCode, new Intent().putExtra(idKey, ids.get(position)).putExtra(nameKey, names.get(position)));
                finish();
            }
        });
        LoadingDialog(this, "加载中");
        request().enqueue(new Callback<B>() {
            @Override
            public void onResponse(Call<B> call, Response<B> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                String message = fill(response.body());
                if (message == null) {
                    listView.setAdapter(new ArrayAdapter<>(SelectListActivity.this, R.layout.item_select_list, names));
                } else {
                    mdialog(SelectListActivity.this, message);
                }
            }

            @Override
            public void onFailure(Call<B> call, Throwable t) {
                dismiss();
                mdialog(SelectListActivity.this, "服务器维护中");
            }
        });
    }
}
