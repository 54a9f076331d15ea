/*
 * Exercises the fire-licence screens behind the fifth and sixth home icons: approval queries,
 * record queries and the pre-opening check, each on a tabbed main screen. Helpers reach into the
 * current tab's page view and pick a district through a separate list screen whose result is
 * handed back by hand. They also set the year in a number-picker dialog and run a query, waiting
 * on whichever of the result screen's two texts fills first.
 */
package com.cmcc.wificity.police.home.firelicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cmcc.wificity.police.Host;
import com.cmcc.wificity.police.R;
import com.pelvirex.plugin.ProxyActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FireLicenceTest {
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
	public void mainScreenPickersAndHistory() {
		ProxyActivity main = openIcon(R.id.home_menu_5_img);
		// The fifth icon's indicator holds one tab per page: design approval and completion
		// acceptance.
		assertEquals(Arrays.asList("消防设计审批", "消防竣工验收"), Host.texts(main.findViewById(R.id.inspect_indicator)));
		tab(main, 1);
		assertEquals("消防竣工验收", ((TextView) main.findViewById(R.id.title_text)).getText().toString());
		View page = page(main);
		pickArea(main, "江北区");
		assertEquals("江北区", text(page, R.id.firelicence_query_areatext));
		pickYear(page, 2014);
		assertEquals("2014", text(page, R.id.firelicence_query_yeartext));
		ProxyActivity detail = query(main, "渝公消验字[2014]第0088号");
		// The whole window is read in layout order, so the assertion also fixes the result
		// screen's title, back button and label order.
		assertEquals(Arrays.asList("消防竣工验收", "返回", "工程名称", "观音桥步行街综合楼", "审批类型", "建设工程消防验收",
				"审批结果", "合格", "申报日期", "2014-05-20"), Host.texts(detail.getWindow().getDecorView()));
		((EditText) page.findViewById(R.id.firelicence_query_card)).setText("");
		// With the number field cleared, tapping the number row lists the numbers already queried.
		page.findViewById(R.id.firelicence_card_layout).performClick();
		AlertDialog history = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("渝公消验字[2014]第0088号", shadowOf(history).getItems()[0].toString());
		shadowOf(history).clickOnItem(0);
		assertEquals("渝公消验字[2014]第0088号", text(page, R.id.firelicence_query_card));
	}

	@Test
	public void approvalQuery() {
		ProxyActivity main = openIcon(R.id.home_menu_5_img);
		View page = page(main);
		page.findViewById(R.id.firelicence_query_button).performClick();
		// Each check shows a toast and stops: number first, then district, then year.
		assertEquals("证件号不能为空！", ShadowToast.getTextOfLatestToast());
		((EditText) page.findViewById(R.id.firelicence_query_card)).setText("渝公消审字[2014]第0125号");
		page.findViewById(R.id.firelicence_query_button).performClick();
		assertEquals("请选择您的区县！", ShadowToast.getTextOfLatestToast());
		pickArea(main, "渝中区");
		page.findViewById(R.id.firelicence_query_button).performClick();
		assertEquals("请选择申报年限！", ShadowToast.getTextOfLatestToast());
		pickYear(page, 2014);
		List<String> shown = Host.texts(query(main, "渝公消审字[2014]第0125号").getWindow().getDecorView());
		assertEquals(Arrays.asList("消防设计审批", "返回", "工程名称", "解放碑商业广场改造工程", "审批类型", "建设工程消防设计审核",
				"审批结果", "合格", "申报日期", "2014-03-12"), shown);
		shown = Host.texts(query(main, "渝公消审字[2014]第9999号").getWindow().getDecorView());
		// An unknown number fills the empty text instead of the rows.
		assertEquals(Arrays.asList("消防设计审批", "返回", "没有符合条件的记录"), shown);
		// A record the server fails to read takes the failure branch.
		pickYear(page, 2013);
		shown = Host.texts(query(main, "渝公消审字[2013]第0456号").getWindow().getDecorView());
		// The failure shows both as the result screen's empty text and as a toast.
		assertEquals(Arrays.asList("消防设计审批", "返回", "执行失败，无数据"), shown);
		assertEquals("执行失败,审批档案读取失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recordQueryAndPreOpeningCheck() {
		ProxyActivity main = openIcon(R.id.home_menu_6_img);
		assertEquals("消防备案查询", ((TextView) main.findViewById(R.id.title_text)).getText().toString());
		View page = page(main);
		((EditText) page.findViewById(R.id.firelicence_query_card)).setText("500103BA201400012");
		((EditText) page.findViewById(R.id.firelicence_query_card_code)).setText("a3k9");
		page.findViewById(R.id.firelicence_query_button).performClick();
		// A 17-character record number is refused on the main screen. The 18-character one is sent
		// in lower case and shown upper-cased.
		assertEquals("备案号错误！", ShadowToast.getTextOfLatestToast());
		((EditText) page.findViewById(R.id.firelicence_query_card)).setText("500103ba2014000125");
		page.findViewById(R.id.firelicence_query_button).performClick();
		ProxyActivity detail = host.next(main);
		TextView babh = detail.findViewById(R.id.firebeian_babh_text);
		// The record screen uses its own text fields, so it is awaited on the record number rather
		// than through query.
		Host.waitFor(() -> babh.length() > 0);
		assertEquals(Arrays.asList("备案信息查询", "返回", "备案编号", "500103BA2014000125", "备案类型", "竣工验收消防备案",
				"工程名称", "大坪商住楼", "工程地址", "重庆市渝中区大坪正街88号", "建设单位名称", "重庆渝平置业有限公司",
				"受理机构", "渝中区公安消防支队", "备案时间", "2014-06-18", "结果编码", "0", "结果", "未抽中，备案完成"),
				Host.texts(detail.getWindow().getDecorView()));
		// The server's no-match answer carries BAXX as JSON null.
		((EditText) page.findViewById(R.id.firelicence_query_card)).setText("500103BA2014000999");
		page.findViewById(R.id.firelicence_query_button).performClick();
		TextView empty = host.next(main).findViewById(R.id.firelicence_empty);
		Host.waitFor(() -> empty.length() > 0);
		assertEquals("没有符合条件的记录", empty.getText().toString());

		tab(main, 1);
		// The sixth icon's second tab runs the same district, year and number flow.
		assertEquals("开业前检查", ((TextView) main.findViewById(R.id.title_text)).getText().toString());
		page = page(main);
		pickArea(main, "沙坪坝区");
		pickYear(page, 2014);
		List<String> shown = Host.texts(query(main, "沙公消检字[2014]第0031号").getWindow().getDecorView());
		assertEquals(Arrays.asList("开业前检查", "返回", "工程名称", "沙坪坝区学城宾馆", "审批类型", "公众聚集场所投入使用、营业前消防安全检查",
				"审批结果", "合格", "申报日期", "2014-04-08"), shown);
	}

	private ProxyActivity openIcon(int icon) {
		home.findViewById(icon).performClick();
		return host.next(home);
	}

	private static View page(ProxyActivity main) {
		Object screen = main.targetActivity;
		// Both main-screen classes keep their pages in views and the shown page's position in
		// currentIndex. Any other target throws ClassCastException.
		return screen instanceof FireLicenceMainActivity ? ((FireLicenceMainActivity) screen).views.get(((FireLicenceMainActivity) screen).currentIndex)
				: ((FireLicenceMainActivity1) screen).views.get(((FireLicenceMainActivity1) screen).currentIndex);
	}

	/**
	 * The indicator's first child is the row of tab views, so index is the tab's position in that
	 * row.
	 */
	private static void tab(ProxyActivity main, int index) {
		((ViewGroup) ((ViewGroup) main.findViewById(R.id.inspect_indicator)).getChildAt(0)).getChildAt(index).performClick();
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** Taps the district row, picks the district in the list and hands the result back. */
	private void pickArea(ProxyActivity main, String area) {
		// The district row starts a screen for a result. Robolectric does not launch it, so the
		// test starts it from the queued intent and hands its result back with receiveResult.
		page(main).findViewById(R.id.firelicence_query_area).performClick();
		Intent request = shadowOf(main).getNextStartedActivity();
		ProxyActivity list = host.start(request);
		assertEquals("消防行政许可业务", ((TextView) list.findViewById(R.id.title_centertext)).getText().toString());
		ListView areas = list.findViewById(R.id.firelicence_areaList);
		shadowOf(areas).clickFirstItemContainingText(area);
		assertTrue(list.isFinishing());
		shadowOf(main).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
	}

	/**
	 * The year spinner is the picker's first child. The positive button applies the value, and
	 * idling the looper lets the page's year text update.
	 */
	private static void pickYear(View page, int year) {
		page.findViewById(R.id.firebeian_basj_text).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请选择申报年限", shadowOf(dialog).getTitle().toString());
		((NumberPicker) ((ViewGroup) dialog.findViewById(R.id.datePicker)).getChildAt(0)).setValue(year);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Types the number, taps 查询 and waits for the result screen's answer. */
	private ProxyActivity query(ProxyActivity main, String number) {
		((EditText) page(main).findViewById(R.id.firelicence_query_card)).setText(number);
		page(main).findViewById(R.id.firelicence_query_button).performClick();
		ProxyActivity detail = host.next(main);
		TextView name = detail.findViewById(R.id.firelicence_gcmc_text);
		TextView empty = detail.findViewById(R.id.firelicence_empty);
		// A hit fills the project name, and a miss or a failure fills the empty text, so either
		// one ends the wait.
		Host.waitFor(() -> name.length() > 0 || empty.length() > 0);
		return detail;
	}
}
