package com.cmcc.wificity.police.home.complaincase;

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
        // Visibility 8 is View.GONE, hiding the list area while the request runs.
        this.activity.scrollView.setVisibility(8);
    }

    @Override
    public final void onResult(Object t) {
        ComplainListBean listBean = (ComplainListBean) t;
        this.activity.dismissLoading();
        // Unlike the detail callbacks, the list area is shown again on every outcome, whether
        // success, error or cancel.
        this.activity.scrollView.setVisibility(0);
        if (listBean == null) {
            Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
        } else if (listBean.getStatus() == 1) {
            this.activity.showList(listBean);
        } else {
            Toast.makeText(this.activity.context, new StringBuilder(String.valueOf(listBean.getMsg())).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(String errMsg) {
        this.activity.dismissLoading();
        this.activity.scrollView.setVisibility(0);
        Toast.makeText(this.activity.context, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCancel() {
        this.activity.dismissLoading();
        this.activity.scrollView.setVisibility(0);
    }
}
