/*
 * Click handler for the home menu images: it maps the clicked view id to an activity class name
 * and opens it through startActivityByProxy. Most entries also pass a Bundle carrying a display
 * name.
 */
package com.cmcc.wificity.police.home;

import com.cmcc.wificity.police.R;

import android.os.Bundle;
import android.view.View;

final class MenuClickListener implements View.OnClickListener {
	final HomeMainActivityNew mainActivity;

	MenuClickListener(HomeMainActivityNew homeMainActivityNew) {
		this.mainActivity = homeMainActivityNew;
	}

	public final void onClick(View view) {
		// A fresh Bundle is made on each click; an id not listed below falls out of the switch,
		// and nothing is started.
		Bundle bundle = new Bundle();
		switch (view.getId()) {
		case R.id.home_menu_1_img:// 违章查询
			bundle.putString("name", "交通违章查询");
			mainActivity
					.startActivityByProxy(
							"com.cmcc.wificity.police.home.violate.ViolateMainActivity",
							bundle);
			return;
		case R.id.home_menu_2_img: // 车驾管业务
			bundle.putString("name", "车管业务");
			mainActivity.startActivityByProxy(
					"com.cmcc.wificity.police.home.car.CarMainActivity",
					bundle);
			return;
		case R.id.home_menu_3_img: // 出入境业务
			bundle.putString("name", "出入境业务");
			mainActivity.startActivityByProxy(
					"com.cmcc.wificity.police.home.visa.VisaMainActivity",
					bundle);
			return;
		case R.id.home_menu_4_img: // 户政业务
			bundle.putString("name", "户政业务");
			mainActivity
					.startActivityByProxy(
							"com.cmcc.wificity.police.home.household.HouseHoldMainActivity",
							bundle);
			return;
		case R.id.home_menu_5_img: // 消防审批
			bundle.putString("name", "消防行政审批");
			mainActivity.startActivityByProxy("com.cmcc.wificity.police.home.firelicence.FireLicenceMainActivity",bundle);
			return;
		case R.id.home_menu_6_img:
				// This entry uses the overload without a Bundle, so its target gets no name extra.
				mainActivity.startActivityByProxy("com.cmcc.wificity.police.home.firelicence.FireLicenceMainActivity1");
			return;
		case R.id.home_menu_7_img: // 警事指南
			bundle.putString("name", "警事指南");
			// Menus 7 and 8 open the same activity and differ only in the index extra, 0 or 1.
			bundle.putInt("index", 0);
			mainActivity.startActivityByProxy(
					"com.cmcc.wificity.police.home.guide.TestMain",
					bundle);
			return;
		case R.id.home_menu_8_img:
			bundle.putString("name", "警事指南");
			bundle.putInt("index", 1);
			mainActivity.startActivityByProxy(
					"com.cmcc.wificity.police.home.guide.TestMain",
					bundle);
			return;			
		}
	}
}
