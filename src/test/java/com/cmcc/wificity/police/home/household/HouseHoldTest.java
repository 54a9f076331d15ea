/*
 * Covers the household screen (ID card progress and household approvals) and the visa progress
 * screen, both opened from home icons. Before each submit, the test reads the screen's current
 * captcha id by reflection from a private field. It then asks the Host server for that captcha's
 * code, or types "0000" when the code should be wrong, submits the form, and checks the texts on
 * the resulting screen. The home screen is started on the first open and reused after that, so one
 * test can reach several screens from it.
 */
package com.cmcc.wificity.police.home.household;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.wificity.police.Host;
import com.cmcc.wificity.police.R;
import com.pelvirex.plugin.ProxyActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Household business (id card progress, approvals) and visa progress, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HouseHoldTest {

	/**
	 * Eighteen-character ID numbers; idCardProgress shows that changing only the last digit of
	 * ID_CARD makes the screen reject it.
	 */
	private static final String ID_CARD = "500103198503120012", APPLICANT = "500104197906080029";
	/**
	 * A 15-digit barcode; visaProgressAndHistory shows that its 14-digit prefix is rejected.
	 */
	private static final String BARCODE = "500000201403121";
	private Host host;
	private ProxyActivity home;

	@Before
	public void setUp() throws Exception {
		host = new Host();
	}

	@After
	public void tearDown() {
		host.server.stop();
	}

	private ProxyActivity open(int icon) {
		// Starts the app only on the first call; later calls reuse the same home screen.
		home = home == null ? host.startApp() : home;
		home.findViewById(icon).performClick();
		return host.next(home);
	}

	/** The screen's captcha id (its field name) once it has one. */
	private static String captchaId(ProxyActivity p, String field) {
		Field f;
		try {
			// The field is looked up on the real screen class, and a wrong name fails the test
			// with an AssertionError.
			f = p.targetActivity.getClass().getDeclaredField(field);
		} catch (NoSuchFieldException e) {
			throw new AssertionError(e);
		}
		f.setAccessible(true);
		// Waits until the field is no longer empty, meaning a captcha id has arrived.
		Host.waitFor(() -> !"".equals(get(f, p)));
		return get(f, p);
	}

	private static String get(Field f, ProxyActivity p) {
		try {
			return (String) f.get(p.targetActivity);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/** The code of the screen's captcha, or a wrong one (issued codes never hold a 0). */
	private String captcha(ProxyActivity p, String field, boolean right) throws Exception {
		String id = captchaId(p, field);
		// Issued codes never contain a 0, so "0000" is always wrong.
		return right ? host.server.captchaCode(id) : "0000";
	}

	private static void type(ProxyActivity p, int id, String text) {
		((TextView) p.findViewById(id)).setText(text);
	}

	private static String text(ProxyActivity p, int id) {
		return ((TextView) p.findViewById(id)).getText().toString();
	}

	private static List<String> shown(ProxyActivity p, String last) {
		// Waits until the expected last text appears among all the texts in the window, then
		// returns a fresh snapshot of them.
		Host.waitFor(() -> Host.texts(p.getWindow().getDecorView()).contains(last));
		return Host.texts(p.getWindow().getDecorView());
	}

	private static void pickDate(ProxyActivity main, int year, int month, int day) {
		main.findViewById(R.id.family_bi_list_more_select_confirm_btn).performClick();
		// The date button opens a DatePickerDialog; its month is zero-based, so 2014, 2, 12
		// becomes 2014-03-12.
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Running the main looper lets the dialog's date callback update the button before the
		// caller reads it.
		ShadowLooper.idleMainLooper();
	}

	/** Submits the household form and returns the result screen. */
	private ProxyActivity householdQuery(ProxyActivity main, String id, boolean rightCode) throws Exception {
		type(main, R.id.family_c_result_content, id);
		// The household screen keeps its captcha id in the field "veriId".
		type(main, R.id.family_c_result_package_name, captcha(main, "veriId", rightCode));
		main.findViewById(R.id.family_c_result_over_again_btn).performClick();
		return host.next(main);
	}

	private ProxyActivity visaQuery(ProxyActivity main, boolean rightCode) throws Exception {
		type(main, R.id.visa_main_searchbar, BARCODE);
		// The visa screen keeps its captcha id in the field "captchaId".
		type(main, R.id.visa_main_yzm, captcha(main, "captchaId", rightCode));
		main.findViewById(R.id.visa_main_query).performClick();
		return host.next(main);
	}

	@Test
	public void householdMainTabsDateAndCaptcha() throws Exception {
		ProxyActivity main = open(R.id.home_menu_4_img);
		View dateRow = main.findViewById(R.id.house_hold_main_tab_one_content);
		assertEquals("身份证办理进度", text(main, R.id.family_btn_inquire));
		main.findViewById(R.id.house_hold_main_tab_two).performClick();
		assertEquals("户口审批查询", text(main, R.id.family_btn_inquire));
		// The second tab hides the date row, and returning to the first tab shows it again.
		assertEquals(View.GONE, dateRow.getVisibility());
		main.findViewById(R.id.house_hold_main_tab_one).performClick();
		assertEquals(View.VISIBLE, dateRow.getVisibility());

		pickDate(main, 2014, 2, 12);
		assertEquals("2014-03-12", text(main, R.id.family_bi_list_more_select_confirm_btn));

		String first = captchaId(main, "veriId");
		// Tapping the captcha picture fetches a new captcha, so the id read afterwards differs
		// from the first one.
		main.findViewById(R.id.family_c_result_pic).performClick();
		Host.waitFor(() -> !first.equals(captchaId(main, "veriId")));
	}

	@Test
	public void idCardProgress() throws Exception {
		ProxyActivity main = open(R.id.home_menu_4_img);
		type(main, R.id.family_c_result_content, "500103198503120013");
		main.findViewById(R.id.family_c_result_over_again_btn).performClick();
		assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
		Button date = (Button) main.findViewById(R.id.family_bi_list_more_select_confirm_btn);
		date.setText(""); // the button always shows a date; blanking it reaches the rule
		type(main, R.id.family_c_result_content, ID_CARD);
		main.findViewById(R.id.family_c_result_over_again_btn).performClick();
		// With a valid ID number in place, the blank date is the next rule checked.
		assertEquals("请输入正确格式的时间", ShadowToast.getTextOfLatestToast());

		pickDate(main, 2014, 2, 12);
		ProxyActivity detail = householdQuery(main, ID_CARD, true);
		// Waits for the issuing office's text, then checks that the number, the chosen date, the
		// status and the accepting station are all shown.
		List<String> texts = shown(detail, "渝中区公安分局户政科");
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("详情", ID_CARD, "2014-03-12",
				"已制证，请到受理单位领取", "渝中区解放碑派出所")));
	}

	@Test
	public void householdApprovals() throws Exception {
		ProxyActivity main = open(R.id.home_menu_4_img);
		main.findViewById(R.id.house_hold_main_tab_two).performClick();
		ProxyActivity list = householdQuery(main, APPLICANT, true);
		// The list holds one row per approval, and the test waits for the one dated 2014-04-05.
		List<String> rows = shown(list, "受理时间：2014-04-05");
		assertTrue(rows.toString(), rows.containsAll(Arrays.asList("审批列表", "刘晓梅", "受理时间：2014-02-18")));

		ListView listView = (ListView) list.findViewById(R.id.family_btn_company_lable_list);
		// Tapping the first row opens its approval detail.
		listView.performItemClick(listView.getChildAt(0), 0, 0);
		ProxyActivity detail = host.next(list);
		List<String> texts = shown(detail, "审批结果：同意");
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("审批文号：YZ2014021801",
				"身份证号：500106195204110019", "姓名：王建国", "申报事项名称：投靠子女迁入", "申报时间：2014-02-18")));
	}

	@Test
	public void visaProgressAndHistory() throws Exception {
		ProxyActivity main = open(R.id.home_menu_3_img);
		assertEquals("出入境业务", text(main, R.id.layout_title_tv));
		type(main, R.id.visa_main_searchbar, "50000020140312");
		main.findViewById(R.id.visa_main_query).performClick();
		assertEquals("请输入正确的条形码", ShadowToast.getTextOfLatestToast());

		ProxyActivity detail = visaQuery(main, true);
		// Waits for "无" to appear before checking the other visa details.
		List<String> texts = shown(detail, "无");
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("证件已制作完成，可以领取", "陈思远",
				"CHEN SIYUAN", "1992-01-15", "男", "重庆长安汽车股份有限公司", "重庆市江北区建新北路2号",
				"500106199201150033", "泰国", "旅游")));

		// The search bar is cleared so that filling it from the history shows up.
		type(main, R.id.visa_main_searchbar, "");
		main.findViewById(R.id.btn_history).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The earlier successful query saved the barcode into the history list.
		assertEquals(BARCODE, dialog.getListView().getAdapter().getItem(0));
		org.robolectric.Shadows.shadowOf(dialog).clickOnItem(0);
		assertEquals(BARCODE, text(main, R.id.visa_main_searchbar));
	}

	@Test
	public void wrongCaptchaClosesEachResultScreen() throws Exception {
		ProxyActivity main = open(R.id.home_menu_4_img);
		pickDate(main, 2014, 2, 12);
		// With a wrong code, each result screen finishes and shows the failure toast.
		closes(() -> householdQuery(main, ID_CARD, false));
		main.findViewById(R.id.house_hold_main_tab_two).performClick();
		// A new captcha is requested before the approval query.
		main.findViewById(R.id.family_c_result_pic).performClick();
		closes(() -> householdQuery(main, APPLICANT, false));
		ProxyActivity visa = open(R.id.home_menu_3_img);
		closes(() -> visaQuery(visa, false));
	}

	private static void closes(Callable<ProxyActivity> query) throws Exception {
		// Resets the toast record so that the toast checked afterwards comes from this query.
		ShadowToast.reset();
		ProxyActivity result = query.call();
		Host.waitFor(result::isFinishing);
		assertEquals("验证码校验失败", ShadowToast.getTextOfLatestToast());
	}
}
