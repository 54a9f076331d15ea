/*
 * Drives the case detail screen through one request. onStart shows a loading indicator and hides
 * the scroll view, and onResult, onError and onCancel each dismiss the indicator. Only a non-null
 * result whose status is 1 is passed to showDetail and made visible; other outcomes show a toast.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.home.complaincase.bean.CaseDetailListBean;
import com.cmcc.wificity.police.request.ResultListener;

final class CaseDetailCallback implements ResultListener {
    final CaseDetailActivity activity;

    CaseDetailCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.showLoading();
        // The detail content stays hidden until a successful response reveals it.
        this.activity.scrollView.setVisibility(View.GONE);
    }

    @Override
    public final void onResult(Object result) {
        // The cast assumes the request layer delivers a CaseDetailListBean or null; any other type
        // throws ClassCastException here.
        CaseDetailListBean listBean = (CaseDetailListBean) result;
        this.activity.dismissLoading();
        if (listBean == null) {
            Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
        } else if (listBean.getStatus() == 1) {
            this.activity.showDetail(listBean);
            // On null data, a failed status, error or cancel the content stays hidden.
            this.activity.scrollView.setVisibility(View.VISIBLE);
        } else {
            // String.valueOf turns a null message into the text "null" rather than throwing.
            Toast.makeText(this.activity.context, String.valueOf(listBean.getMsg()), Toast.LENGTH_SHORT).show();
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
