/*
 * Drives the complaint detail screen through one request. onStart shows loading and hides the
 * scroll view, and onResult, onError and onCancel all dismiss loading. Content is revealed only
 * when the result is non-null, has status 1 and has a non-empty getXfxxList; otherwise a toast
 * explains the outcome.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.home.complaincase.bean.ComplainDetailListBean;
import com.cmcc.wificity.police.request.ResultListener;

final class ComplainDetailCallback implements ResultListener {
    final ComplainDetailActivity activity;

    ComplainDetailCallback(ComplainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.showLoading();
        // The content stays hidden unless the response holds usable detail.
        this.activity.scrollView.setVisibility(View.GONE);
    }

    @Override
    public final void onResult(Object result) {
        ComplainDetailListBean listBean = (ComplainDetailListBean) result;
        this.activity.dismissLoading();
        if (listBean == null) {
            Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
        } else if (listBean.getStatus() != 1 || listBean.getXfxxList() == null || listBean.getXfxxList().size() <= 0) {
            Toast.makeText(this.activity.context, String.valueOf(listBean.getMsg()), Toast.LENGTH_SHORT).show();
        } else {
            this.activity.showDetail(listBean);
            // Reached only after showDetail has filled the views.
            this.activity.scrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(String errMsg) {
        this.activity.dismissLoading();
        Toast.makeText(this.activity.context, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCancel() {
        this.activity.dismissLoading();
    }
}
