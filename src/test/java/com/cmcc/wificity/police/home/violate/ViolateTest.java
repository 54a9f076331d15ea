/*
 * Exercises the traffic violation screen with its three tabs: driving licence, vehicle and score.
 * openFromHome builds the started activity through an ActivityController, which it keeps so tests
 * can pause and resume the screen, and it reads the screen's private captchaIds array, one slot
 * per tab (0 driver, 1 vehicle, 2 score). query waits for the tab's captcha id, types the server's
 * code for it or a given wrong code, taps the query button and returns the result screen. setUp
 * starts the app for each test, and tearDown stops the server.
 */
package com.cmcc.wificity.police.home.violate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.wificity.police.Host;
import com.cmcc.wificity.police.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.pelvirex.plugin.ProxyActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViolateTest {

	/**
	 * Address prefix of the captcha image; adding a captcha id gives the image-loader memory cache
	 * key that the tests check.
	 */
	private static final String IMG = "http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriImg.action?id=";

	private Host host;
	private ProxyActivity home;
	/**
	 * Kept so that job2 can pause and resume the violation screen.
	 */
	private ActivityController<ProxyActivity> screen;
	private ProxyActivity violate;
	private String[] captchaIds;

	@Before
	public void setUp() throws Exception {
		host = new Host();
		home = host.startApp();
	}

	@After
	public void tearDown() {
		host.server.stop();
	}

	/** Taps home icon 1 and keeps the controller of the violate screen. */
	private void openFromHome() throws Exception {
		home.findViewById(R.id.home_menu_1_img).performClick();
		// Running the main looper makes the click's started intent available to
		// getNextStartedActivity.
		ShadowLooper.idleMainLooper();
		screen = Robolectric.buildActivity(ProxyActivity.class, shadowOf(home).getNextStartedActivity()).setup();
		violate = screen.get();
		Field ids = ViolateMainActivity.class.getDeclaredField("captchaIds");
		ids.setAccessible(true);
		// Holds the screen's array object, so waitCaptcha sees new ids only when the screen writes
		// them into this same array.
		captchaIds = (String[]) ids.get(violate.targetActivity);
	}

	private String waitCaptcha(int tab) {
		// An empty slot means no id has been fetched for that tab yet.
		Host.waitFor(() -> !captchaIds[tab].isEmpty());
		return captchaIds[tab];
	}

	private void type(int id, String text) {
		((EditText) violate.findViewById(id)).setText(text);
	}

	private String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Types the code of the tab's captcha (or the given wrong one), taps the button, opens the result. */
	private ProxyActivity query(int tab, int yzm, int button, String code) {
		String id = waitCaptcha(tab);
		// A null code means the right one, looked up on the server by the captcha id.
		type(yzm, code != null ? code : host.server.captchaCode(id));
		violate.findViewById(button).performClick();
		return host.next(violate);
	}

	private List<String> rows(ProxyActivity detail, int count) {
		ListView list = (ListView) detail.findViewById(R.id.List);
		// Waits until both the adapter count and the laid-out child count equal count, so that
		// Host.texts reads every row.
		Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count && list.getChildCount() == count);
		return Host.texts(list);
	}

	private void assertToastSendsNothing(int button, String toast) {
		violate.findViewById(button).performClick();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// A null next-started activity confirms that no result screen was opened.
		assertNull(shadowOf(violate).getNextStartedActivity());
	}

	@Test
	public void job1TabsSwitchPanelAndTitleAndLoadCaptchas() throws Exception {
		openFromHome();
		assertEquals("车辆违章", text(violate, R.id.common_header_tx_title));
		assertEquals(View.VISIBLE, violate.findViewById(R.id.ll_violate_detail_vehicle).getVisibility());
		// These three arrays run in parallel and are indexed by tab number, like captchaIds.
		int[] tabs = { R.id.tv_violate_tab_driver, R.id.tv_violate_tab_vehicle, R.id.tv_violate_tab_score };
		int[] panels = { R.id.ll_violate_detail_driving, R.id.ll_violate_detail_vehicle, R.id.ll_violate_detail_score };
		String[] titles = { "驾驶违章", "车辆违章", "违法记分" };
		// The order 0, 2, 1 ends on the vehicle tab, which is the one shown first.
		for (int tab : new int[] { 0, 2, 1 }) {
			violate.findViewById(tabs[tab]).performClick();
			assertEquals(titles[tab], text(violate, R.id.common_header_tx_title));
			for (int p = 0; p < 3; p++)
				assertEquals(p == tab, violate.findViewById(panels[p]).getVisibility() == View.VISIBLE);
			String id = waitCaptcha(tab);
			// Waits until the captcha image for that id is in the image loader's memory cache.
			Host.waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(IMG + id,
					ImageLoader.getInstance().getMemoryCache()).isEmpty());
		}
		String old = captchaIds[0];
		// Tapping the driver captcha image replaces the id in slot 0, and the new image is cached
		// as well.
		violate.findViewById(R.id.iv_violate_detail_input_driver_yzm).performClick();
		String fresh = waitCaptcha(0);
		assertNotEquals(old, fresh);
		Host.waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(IMG + fresh,
				ImageLoader.getInstance().getMemoryCache()).isEmpty());
		// The header back button finishes the screen.
		violate.findViewById(R.id.common_header_iv_back).performClick();
		assertTrue(violate.isFinishing());
	}

	@Test
	public void job2DrivingLicenceQueryListsViolations() throws Exception {
		openFromHome();
		violate.findViewById(R.id.tv_violate_tab_driver).performClick();
		type(R.id.et_violate_detail_input_driver_1, "500103198506122312");
		type(R.id.et_violate_detail_input_driver_jzd, "李明");
		ProxyActivity detail = query(0, R.id.et_violate_detail_input_driver_yzm,
				R.id.btn_violate_detail_input_driver_query, null);
		assertEquals("违法详情", text(detail, R.id.TitleTextView));
		assertEquals(Arrays.asList("时间：2014-03-15", "地点：渝中区解放碑民族路", "行为：机动车违反禁止标线指示的", "记分：3",
				"时间：2014-04-02", "地点：江北区北滨一路", "行为：驾驶机动车超过规定时速未达20%的", "记分：3"), rows(detail, 2));
		detail.findViewById(R.id.FinishButton).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void job2WrongCaptchaClosesTheListAndBadFieldsSendNothing() throws Exception {
		openFromHome();
		violate.findViewById(R.id.tv_violate_tab_driver).performClick();
		// Fields are checked in order (licence number, then name, then captcha), and each failure
		// shows a toast without sending anything; 17 characters is too short.
		type(R.id.et_violate_detail_input_driver_1, "50010319850612231");
		assertToastSendsNothing(R.id.btn_violate_detail_input_driver_query, "请输入正确的驾驶证号");
		type(R.id.et_violate_detail_input_driver_1, "500103198506122312");
		assertToastSendsNothing(R.id.btn_violate_detail_input_driver_query, "请输入正确的姓名");
		type(R.id.et_violate_detail_input_driver_jzd, "李明");
		// Waiting for the captcha first makes sure the empty-code rule is the one that triggers.
		waitCaptcha(0);
		assertToastSendsNothing(R.id.btn_violate_detail_input_driver_query, "请输入验证码");

		String used = captchaIds[0];
		ProxyActivity detail = query(0, R.id.et_violate_detail_input_driver_yzm,
				R.id.btn_violate_detail_input_driver_query, "0000");
		Host.waitFor(() -> "验证码校验失败".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(detail.isFinishing());
		// Pausing and resuming the screen brings in a new captcha id for tab 0, as the next
		// assertion checks.
		screen.pause().resume();
		assertNotEquals(used, waitCaptcha(0));
	}

	@Test
	public void job3VehicleQueryListsViolations() throws Exception {
		openFromHome();
		// "12345A" is rejected, while the lower-case "a12345" is accepted.
		type(R.id.et_violate_detail_input_plate_1, "12345A");
		assertToastSendsNothing(R.id.btn_violate_detail_input_plate_query, "请输入正确的车牌号");
		type(R.id.et_violate_detail_input_plate_1, "a12345");
		type(R.id.et_violate_detail_input_plate_vin, "h52817");
		ProxyActivity detail = query(1, R.id.et_violate_detail_input_plate_yzm,
				R.id.btn_violate_detail_input_plate_query, null);
		assertEquals(Arrays.asList("时间：2014-02-21", "地点：南岸区南坪转盘", "行为：机动车违反规定停放、临时停车的", "记分：0"),
				rows(detail, 1));
	}

	@Test
	public void job4ScoreQueryShowsThePoints() throws Exception {
		openFromHome();
		violate.findViewById(R.id.tv_violate_tab_score).performClick();
		// This ID number is rejected and the one differing only in its last digit is accepted.
		type(R.id.et_violate_detail_input_score_1, "500108199003054618");
		type(R.id.et_violate_detail_input_score_jzd, "王芳");
		assertToastSendsNothing(R.id.btn_violate_detail_input_score_query, "请输入正确的身份证号");
		type(R.id.et_violate_detail_input_score_1, "500108199003054617");
		ProxyActivity detail = query(2, R.id.et_violate_detail_input_score_yzm,
				R.id.btn_violate_detail_input_score_query, null);
		// The score page's scroll view becomes visible once the result has arrived.
		Host.waitFor(() -> detail.findViewById(R.id.ContentScrollView).getVisibility() == View.VISIBLE);
		assertEquals("记分详情", text(detail, R.id.TitleTextView));
		assertEquals(Arrays.asList("500100324518", "500108199003054617", "王芳", "6"),
				Arrays.asList(text(detail, R.id.ArchiveNumberTextView), text(detail, R.id.IdNumberTextView),
						text(detail, R.id.NameTextView), text(detail, R.id.ScoreTextView)));
	}

	@Test
	public void job5HistoryButtonsListSavedValuesAndFillTheirField() throws Exception {
		openFromHome();
		int[] buttons = { R.id.violate_detail_input_driver_1_history, R.id.violate_detail_input_driver_jzd_history,
				R.id.violate_detail_input_plate_1_history, R.id.violate_detail_input_plate_vin_history,
				R.id.violate_detail_input_score_1_history, R.id.violate_detail_input_score_jzd_history };
		int[] fields = { R.id.et_violate_detail_input_driver_1, R.id.et_violate_detail_input_driver_jzd,
				R.id.et_violate_detail_input_plate_1, R.id.et_violate_detail_input_plate_vin,
				R.id.et_violate_detail_input_score_1, R.id.et_violate_detail_input_score_jzd };
		// Before any query has succeeded, every history button shows the no-history toast.
		for (int button : buttons) {
			ShadowToast.reset();
			violate.findViewById(button).performClick();
			assertEquals("没有历史纪录!", ShadowToast.getTextOfLatestToast());
		}
		String[] values = { "500103198506122312", "李明", "A12345", "H52817", "500108199003054617", "王芳" };
		for (int i = 0; i < fields.length; i++)
			type(fields[i], values[i]);
		int[][] tabs = { { 0, R.id.tv_violate_tab_driver, R.id.et_violate_detail_input_driver_yzm, R.id.btn_violate_detail_input_driver_query },
				{ 1, R.id.tv_violate_tab_vehicle, R.id.et_violate_detail_input_plate_yzm, R.id.btn_violate_detail_input_plate_query },
				{ 2, R.id.tv_violate_tab_score, R.id.et_violate_detail_input_score_yzm, R.id.btn_violate_detail_input_score_query } };
		// A successful query on each tab saves that tab's field values into the history.
		for (int[] t : tabs) {
			violate.findViewById(t[1]).performClick();
			query(t[0], t[2], t[3], null);
		}
		// The driver and score name buttons share one list, newest first: the score query with 王芳
		// ran after the driver query with 李明.
		String[][] lists = { { values[0] }, { "王芳", "李明" }, { values[2] }, { values[3] }, { values[4] }, { "王芳", "李明" } };
		for (int i = 0; i < buttons.length; i++) {
			type(fields[i], "");
			violate.findViewById(buttons[i]).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(Arrays.asList(lists[i]), Arrays.asList(Arrays.stream(shadowOf(dialog).getItems())
					.map(CharSequence::toString).toArray()));
			// Tapping the last item copies it into the field that had been cleared.
			shadowOf(dialog).clickOnItem(lists[i].length - 1);
			assertEquals(lists[i][lists[i].length - 1], ((EditText) violate.findViewById(fields[i])).getText().toString());
		}
	}

	@Test
	public void job6HomeSearchOpensTheViolateScreen() {
		((EditText) home.findViewById(R.id.search_input)).setText("违章");
		// Searching for "违章" from the home screen lists a single entry.
		home.findViewById(R.id.search_btn).performClick();
		ProxyActivity search = host.next(home);
		ListView list = (ListView) search.findViewById(R.id.search_result_list);
		Host.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
		assertEquals(Arrays.asList("交通违章查询"), Host.texts(list));
		// Passes the adapter's item id so the click carries it.
		list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
		ProxyActivity opened = host.next(search);
		assertTrue(opened.targetActivity instanceof ViolateMainActivity);
		assertEquals("车辆违章", ((TextView) opened.findViewById(R.id.common_header_tx_title)).getText().toString());
	}
}
