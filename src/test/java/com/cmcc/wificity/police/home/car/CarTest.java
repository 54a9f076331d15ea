/*
 * Walks the car-administration screens that the second home icon opens: the menu of eleven
 * services, the licence and plate forms they lead to, the forms' checks, the detail rows from the
 * server and the history dialogs. setUp leaves main on the menu screen. form and detail chain
 * host.next through the screens, and each helper waits for what the server sends before the test
 * goes on. The captcha id is read from the form by reflection, and its answer is taken from the
 * server.
 */
package com.cmcc.wificity.police.home.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.wificity.police.Host;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.local.LocalBean;
import com.pelvirex.plugin.ProxyActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarTest {

	/**
	 * Two ID numbers that the server holds records for, typed into the jsz field.
	 */
	static final String ZW = "500103198805126719", LN = "500107199203154026";
	/**
	 * Menu order: the entry at position i has id i + 1 and opens a form titled NAMES[i].
	 */
	static final String[] NAMES = { "考试预约信息", "驾驶证逾期未换证", "驾驶技能准考证明", "驾驶证注销可恢复", "科目考试预约情况",
			"驾驶证累计记分", "驾驶证制证信息", "机动车逾期未检验", "驾驶证状态", "机动车临近报废", "逾期未提交身体条件证明" };

	Host host;
	ProxyActivity main;

	@Before
	public void setUp() throws Exception {
		host = new Host();
		ProxyActivity home = host.startApp();
		home.findViewById(R.id.home_menu_2_img).performClick();
		main = host.next(home);
	}

	@After
	public void tearDown() {
		host.server.stop();
	}

	ListView menu() {
		ListView list = (ListView) main.findViewById(R.id.departmentsList);
		Host.waitFor(() -> list.getAdapter() != null && list.getVisibility() == View.VISIBLE);
		return list;
	}

	/** Taps the menu entry at position and returns its form with its captcha loaded. */
	ProxyActivity form(int position) throws Exception {
		// The position doubles as the row id, and the click fires without a row view.
		menu().performItemClick(null, position, position);
		ProxyActivity form = host.next(main);
		// An empty captchaId means the captcha request has not come back yet.
		Host.waitFor(() -> !captchaId(form).isEmpty());
		return form;
	}

	static String captchaId(ProxyActivity form) {
		try {
			// getDeclaredField looks only at the target screen's own class, so the field must be
			// declared there. A reflection failure becomes an AssertionError.
			Field f = form.targetActivity.getClass().getDeclaredField("captchaId");
			f.setAccessible(true);
			return (String) f.get(form.targetActivity);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void type(ProxyActivity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(ProxyActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void toast(ProxyActivity form, String expected) {
		form.findViewById(R.id.issure_btn).performClick();
		assertEquals(expected, ShadowToast.getTextOfLatestToast());
	}

	/** Types the right captcha, submits, and returns the detail once it shows its rows. */
	ProxyActivity detail(ProxyActivity form) {
		// The server's code for this captcha is typed in lower case, so a successful query also
		// shows that the form accepts it in that case.
		type(form, R.id.yzm, host.server.captchaCode(captchaId(form)).toLowerCase());
		form.findViewById(R.id.issure_btn).performClick();
		ProxyActivity detail = host.next(form);
		Host.waitFor(() -> detail.findViewById(R.id.car_detail_root).getVisibility() == View.VISIBLE);
		return detail;
	}

	static List<String> rows(ProxyActivity detail) {
		return Host.texts(detail.findViewById(R.id.car_detail_root));
	}

	static void pick(int which) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
	}

	@Test
	public void menuListsElevenServicesAndOpensTheirForms() throws Exception {
		assertEquals("车管业务", text(main, R.id.title));
		ListView list = menu();
		assertEquals(NAMES.length, list.getAdapter().getCount());
		for (int i = 0; i < NAMES.length; i++) {
			LocalBean bean = (LocalBean) list.getAdapter().getItem(i);
			assertEquals(String.valueOf(i + 1), bean.getId());
			assertEquals(NAMES[i], bean.getName());
			list.performItemClick(null, i, i);
			Intent intent = shadowOf(main).getNextStartedActivity();
			// Positions 7 and 9 lead to the plate form; every other entry leads to the licence
			// form.
			boolean plate = i == 7 || i == 9;
			assertEquals(plate ? CarQueryCphActivity.class.getName() : CarQueryJszhActivity.class.getName(),
					intent.getStringExtra("extra.class"));
			// index is sent as a string holding the entry's id, for example "8" for position 7.
			assertEquals(String.valueOf(i + 1), intent.getStringExtra("index"));
			ProxyActivity form = host.start(intent);
			assertEquals(NAMES[i], text(form, R.id.title));
			assertTrue(form.findViewById(plate ? R.id.carConditionLayout : R.id.jsz) != null);
		}
	}

	@Test
	public void plateFormShowsTheVehicleRows() throws Exception {
		ProxyActivity form = form(7);
		type(form, R.id.cph, "AB1234");
		// The checks run in order: plate type, then plate number, then captcha, so each toast
		// appears only once the earlier fields pass. "1B1234" fails the number check, and a single
		// space counts as no captcha.
		type(form, R.id.yzm, "X");
		toast(form, "请选择号牌种类");
		form.findViewById(R.id.carConditionLayout).performClick();
		pick(1);
		assertEquals("小型汽车", text(form, R.id.carCondition));
		type(form, R.id.cph, "1B1234");
		toast(form, "请输入正确的号牌号码");
		type(form, R.id.cph, "ab1234");
		type(form, R.id.yzm, " ");
		toast(form, "请输入验证码");
		ProxyActivity detail = detail(form);
		assertEquals("详情", text(detail, R.id.tv_title_name));
		// The detail shows the plate upper-cased and with the 渝 prefix, which was never typed.
		assertEquals(List.of("号牌号码：", "渝AB1234", "号牌种类：", "小型汽车", "提示信息：", "该车已逾期未检验，请尽快到检测站检验"),
				rows(detail));
	}

	@Test
	public void licenceFormShowsTheRowsOfEachService() throws Exception {
		ProxyActivity form = form(0);
		type(form, R.id.jsz, ZW);
		type(form, R.id.xm, "张伟");
		assertEquals(List.of("姓名：", "张伟", "身份证号：", ZW, "考试车型：", "C1", "考试日期：", "2014-06-18", "考试地点：",
				"渝北区驾驶人考试中心"), rows(detail(form)));

		form = form(10);
		type(form, R.id.jsz, LN);
		type(form, R.id.xm, "李娜");
		assertEquals(List.of("姓名：", "李娜", "身份证号：", LN, "车管部门：", "重庆市公安局交通管理局车辆管理所", "提示信息：",
				"您已逾期未提交身体条件证明，请尽快提交"), rows(detail(form)));

		form = form(5);
		type(form, R.id.jsz, ZW);
		type(form, R.id.xm, "张伟");
		// With a wrong captcha the detail screen still starts, then finishes after its failure
		// toast without showing any row.
		type(form, R.id.yzm, "0000");
		form.findViewById(R.id.issure_btn).performClick();
		ProxyActivity detail = host.next(form);
		Host.waitFor(() -> "验证码校验失败".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(detail.isFinishing());
		assertFalse(detail.findViewById(R.id.car_detail_root).getVisibility() == View.VISIBLE);
	}

	@Test
	public void historyFillsTheFields() throws Exception {
		ProxyActivity form = form(1);
		type(form, R.id.jsz, LN);
		type(form, R.id.xm, "李娜");
		detail(form);
		// After a successful query the fields are cleared, so the first history entry has to
		// refill them.
		type(form, R.id.jsz, "");
		type(form, R.id.xm, "");
		form.findViewById(R.id.history).performClick();
		pick(0);
		assertEquals(LN, text(form, R.id.jsz));
		form.findViewById(R.id.nameHistory).performClick();
		pick(0);
		assertEquals("李娜", text(form, R.id.xm));

		form = form(9);
		form.findViewById(R.id.carConditionLayout).performClick();
		pick(0);
		// The plate is entered in lower case and comes back from history upper-cased.
		type(form, R.id.cph, "c56789");
		assertTrue(rows(detail(form)).contains("强制报废日期："));
		type(form, R.id.cph, "");
		form.findViewById(R.id.history).performClick();
		pick(0);
		assertEquals("C56789", text(form, R.id.cph));
	}
}
