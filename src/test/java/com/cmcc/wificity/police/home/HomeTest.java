/*
 * Checks the home screen as the host opens it. Each test gets a fresh Host and the home
 * ProxyActivity that startApp reaches, and stops Host's server afterwards. Replies from the server
 * arrive off the main thread, so results are awaited with Host.waitFor, which idles the main
 * looper until a condition holds.
 */
package com.cmcc.wificity.police.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.wificity.police.Host;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.request.ParamCleanRequest;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.views.CQJWCmsWebHtmlView;
import com.pelvirex.plugin.ProxyActivity;
import com.pelvirex.plugin.proxy.ProxyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private Host host;
	private ProxyActivity home;

	@Before
	public void setUp() throws Exception {
		host = new Host();
		home = host.startApp();
	}

	@After
	public void tearDown() {
		host.server.stop();
	}

	@Test
	public void startShowsTheHomeScreenWithTheServersNotice() {
		assertTrue(home.targetActivity instanceof HomeMainActivityNew);
		assertEquals("阳光警务", ((TextView) home.findViewById(R.id.inc_title_name)).getText().toString());
		TextView notice = (TextView) home.findViewById(R.id.new_things_text);
		// The notice text comes from the server after start-up, so it is polled rather than read
		// at once. The first access-log record names the request type and the screen as
		// class~~title.
		Host.waitFor(() -> notice.getText().toString().contains("网上查询服务"));
		Host.waitFor(() -> !host.server.accessLog().isEmpty());
		String record = host.server.accessLog().get(0);
		assertTrue(record, record.contains("bidp_app_page_access_log_add_req"));
		assertTrue(record, record.contains("HomeMainActivityNew~~阳光警务"));
	}

	@Test
	public void startWithAMissingPluginArchiveOpensNoScreen() {
		// Points the app id's cached model at an archive that does not exist, so a fresh
		// ProxyActivity for that id finds no screen to run.
		ProxyManager.getInstance().getCachedModel("police").mPath = "/nonexistent/police.apk";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProxyActivity.class);
		intent.putExtra("extra.appid", "police");
		assertNull(host.start(intent).targetActivity);
	}

	@Test
	public void menuIconsOpenTheirScreensAndDarkenWhenPressed() {
		int[] icons = { R.id.home_menu_1_img, R.id.home_menu_2_img, R.id.home_menu_3_img, R.id.home_menu_4_img,
				R.id.home_menu_5_img, R.id.home_menu_6_img, R.id.home_menu_7_img, R.id.home_menu_8_img };
		String[] screens = { "violate.ViolateMainActivity", "car.CarMainActivity", "visa.VisaMainActivity",
				"household.HouseHoldMainActivity", "firelicence.FireLicenceMainActivity",
				"firelicence.FireLicenceMainActivity1", "guide.TestMain", "guide.TestMain" };
		// Icons 6 and 7 both open guide.TestMain and differ only in the index extra. Icons 0 to 5
		// send no index, so the default -1 comes back; icon i from 6 on sends i - 6, so the last
		// icon sends 1. Icon 5 sends no name.
		String[] names = { "交通违章查询", "车管业务", "出入境业务", "户政业务", "消防行政审批", null, "警事指南", "警事指南" };
		for (int i = 0; i < icons.length; i++) {
			home.findViewById(icons[i]).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(ProxyActivity.class.getName(), started.getComponent().getClassName());
			assertEquals("com.cmcc.wificity.police.home." + screens[i], started.getStringExtra("extra.class"));
			assertEquals(names[i], started.getStringExtra("name"));
			assertEquals(i < 6 ? -1 : i - 6, started.getIntExtra("index", -1));
		}
		// Each click must have started exactly one screen, so nothing is left in the
		// started-activity queue after the loop.
		assertEquals(1, shadowOf(home).getNextStartedActivity() == null ? 1 : 0);
		ImageView icon = (ImageView) home.findViewById(R.id.home_menu_1_img);
		// A bare ACTION_DOWN at time 0 and point (0,0) acts as a press, and the pressed icon must
		// get a colour filter.
		icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertNotNull(icon.getColorFilter());
	}

	@Test
	public void noticeTapOpensTheNewsDetailAndBackClosesIt() {
		home.findViewById(R.id.new_things_text).performClick();
		ProxyActivity detail = host.next(home);
		CQJWCmsWebHtmlView page = (CQJWCmsWebHtmlView) detail.findViewById(R.id.detail_scrollview);
		// The detail fetches the news item itself, so the test waits for mCmsNews and its content
		// before reading the body that the page's script would receive.
		Host.waitFor(() -> page.mCmsNews != null && page.mCmsNews.content.contains("网上查询服务"));
		assertTrue(page.getBodyWithImg().contains("网上查询服务"));
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void searchListsTheMatchingServices() {
		EditText input = (EditText) home.findViewById(R.id.search_input);
		home.findViewById(R.id.search_btn).performClick();
		assertEquals("请输入正确的关键字!", ShadowToast.getTextOfLatestToast());

		input.setText("消防");
		home.findViewById(R.id.search_btn).performClick();
		ProxyActivity search = host.next(home);
		ListView list = (ListView) search.findViewById(R.id.search_result_list);
		Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		List<String> names = Host.texts(list);
		assertEquals(2, names.size());
		assertTrue(names.contains("消防行政审批") && names.contains("消防备案查询"));

		((EditText) search.findViewById(R.id.search_input)).setText("天气");
		// A keyword with no match is answered on the search screen itself with a toast.
		search.findViewById(R.id.search_btn).performClick();
		Host.waitFor(() -> "没有相关业务!".equals(ShadowToast.getTextOfLatestToast()));
		search.onBackPressed();
		assertTrue(search.isFinishing());
	}

	@Test
	public void requestFailuresReachTheListenerAsNetErrorMessages() {
		String[] errors = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.net_error);
		// The first request is made while the server runs and the second after it stops. Each
		// failure must reach the listener as its own net_error entry, the second and the third.
		assertEquals(errors[1], fail("http://203.0.113.10:8080/cqCityFM/ygjw/none.action"));
		host.server.stop();
		assertEquals(errors[2], fail("http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriId.action?num=1"));
	}

	private String fail(String url) {
		List<String> got = new ArrayList<String>();
		ParamCleanRequest request = new ParamCleanRequest(home, url);
		// A success is stored with a "result " prefix, so it cannot match an error string and
		// shows up in a failing assertion. fail returns whichever callback arrives first.
		request.listener = new ResultListener<Object>() {
			public void onStart() {}
			public void onResult(Object o) { got.add("result " + o); }
			public void onError(String error) { got.add(error); }
			public void onCancel() {}
		};
		request.get();
		Host.waitFor(() -> !got.isEmpty());
		return got.get(0);
	}
}
