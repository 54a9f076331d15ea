/*
 * Runs the complaint list screen through a request. onStart shows loading and hides the scroll
 * view, and each later callback dismisses loading and shows the scroll view again. Only a non-null
 * result with status 1 reaches showList; null data, another status or a network error shows a
 * toast.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.home.complaincase.bean.ComplainListBean;
import com.cmcc.wificity.police.request.ResultListener;

final class ComplainListCallback implements ResultListener {
    final ComplainListActivity activity;

    ComplainListCallback(ComplainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.showLoading();
        // Hides the list area while the request runs.
        this.activity.scrollView.setVisibility(View.GONE);
    }

    @Override
    public final void onResult(Object result) {
        ComplainListBean listBean = (ComplainListBean) result;
        this.activity.dismissLoading();
        // The area is made visible before the result is checked, so it reappears on every outcome,
        // including null data and a failed status.
        this.activity.scrollView.setVisibility(View.VISIBLE);
        if (listBean == null) {
            Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
        } else if (listBean.getStatus() == 1) {
            this.activity.showList(listBean);
        } else {
            Toast.makeText(this.activity.context, String.valueOf(listBean.getMsg()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(String errMsg) {
        this.activity.dismissLoading();
        this.activity.scrollView.setVisibility(View.VISIBLE);
        Toast.makeText(this.activity.context, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCancel() {
        this.activity.dismissLoading();
        this.activity.scrollView.setVisibility(View.VISIBLE);
    }
}
