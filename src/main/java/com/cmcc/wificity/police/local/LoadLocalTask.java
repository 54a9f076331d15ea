/*
 * Reads a JSON document for one integer id off the UI thread and turns each element of its "list"
 * array into a LocalBean. The owning LocalDataLoader supplies both the Context used for loading
 * and the listener. The result, possibly null, reaches that listener on the UI thread through
 * onPostExecute. If the task is cancelled, onLoadCancelled is reported instead of a result.
 */
package com.cmcc.wificity.police.local;

import android.os.AsyncTask;

import com.cylalix.wicity.core.LoadLocalJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class LoadLocalTask extends AsyncTask<Integer, Integer, List<LocalBean>> {

    private final LocalDataLoader loader;

    LoadLocalTask(LocalDataLoader loader) {
        this.loader = loader;

    }
    @Override
    protected List<LocalBean> doInBackground(Integer... params) {
        // Stays null when the root is absent or empty or has no "list" array, so the listener can
        // receive null rather than an empty list.
        List<LocalBean> dataList = null;
        JSONObject root = null;
        JSONArray jsonArray = null;
        JSONObject jsonObject = null;

        root = LoadLocalJson.loadJSONObject(loader.context, params[0]);

        // A root that prints as {}, as an empty string or as the word null counts as no data.
        if (root == null || "{}".equals(root.toString()) || "".equals(root.toString()) ||
                root.toString().equalsIgnoreCase("null")) {
            return dataList;
        }

        jsonArray = root.optJSONArray("list");
        if (jsonArray != null) {

            dataList = new ArrayList<LocalBean>();
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.optJSONObject(i);
                LocalBean localBean = new LocalBean();
                localBean.setId(jsonObject.optString("id"));
                localBean.setName(jsonObject.optString("name"));
                localBean.setIcon(jsonObject.optString("icon"));
                localBean.setDate(jsonObject.optString("date"));
                localBean.setUrl(jsonObject.optString("url"));
                localBean.setTitle(jsonObject.optString("title"));
                localBean.setPkgname(jsonObject.optString("pkgname"));
                localBean.setIntent(jsonObject.optString("intent"));
                localBean.setKeywords(jsonObject.optString("keywords"));
                // Missing numeric fields default to -1 rather than 0, while missing string fields
                // become empty strings through optString.
                localBean.setIndex(jsonObject.optInt("index",-1));
                localBean.setForeignId(jsonObject.optString("foreignId"));
                localBean.setType(jsonObject.optInt("type", -1));
                dataList.add(localBean);
            }
        }

        return dataList;
    }

    /**
     * AsyncTask runs this instead of onPostExecute after cancel, so a listener sees either a
     * cancel or a result for a task, not both.
     */
    @Override
    protected void onCancelled() {

        if (loader.listener != null) {
            loader.listener.onLoadCancelled();
        }
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(List<LocalBean> result) {

        if (loader.listener != null) {
            loader.listener.onLoadSuccess(result);
        }

        super.onPostExecute(result);
    }
}
