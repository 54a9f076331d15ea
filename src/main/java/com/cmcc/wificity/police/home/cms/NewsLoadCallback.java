/*
 * Ties one news-list request to its view: the progress dialog opens at start and closes on every
 * outcome, and a result is passed to setupView.
 */
package com.cmcc.wificity.police.home.cms;

import android.widget.Toast;

import com.cmcc.wificity.cms.bean.MesNewsList;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.request.ResultListener;

final class NewsLoadCallback implements ResultListener<MesNewsList> {
	final CQJWMesActivityCommonView view;

	NewsLoadCallback(CQJWMesActivityCommonView view) {
		this.view = view;
	}

	@Override
	public final void onStart() {
		view.showProgress();
	}

	@Override
	public final void onResult(MesNewsList result) {
		view.hideProgress();
		// A null result shows the no-data toast without touching the list, while an empty one
		// still replaces the adapter before showing the same toast.
		if (result == null) {
			Toast.makeText(view.context,
					view.context.getText(R.string.data_loadnodata),
					Toast.LENGTH_SHORT).show();
		} else {
			view.setupView(result);
			if(result.getCount()==0){
				Toast.makeText(view.context,
						view.context.getText(R.string.data_loadnodata),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public final void onError(String msg) {
		view.hideProgress();
		Toast.makeText(view.context, String.valueOf(msg), Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public final void onCancel() {
		view.hideProgress();
	}
}
