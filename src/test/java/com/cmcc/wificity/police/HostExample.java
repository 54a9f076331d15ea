package com.cmcc.wificity.police;

import android.widget.TextView;

import com.pelvirex.plugin.ProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the host opens the app to its home screen, which prints what it shows.
 * Run with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void start() throws Exception {
		Host host = new Host();
		ProxyActivity home = host.startApp();
		TextView notice = (TextView) home.findViewById(R.id.new_things_text);
		// Waits until the notice no longer starts with 本公测版本上线, so the printout shows the notice
		// after it has changed.
		Host.waitFor(() -> !notice.getText().toString().startsWith("本公测版本上线"));
		System.out.println("Screen: " + home.targetActivity.getClass().getSimpleName());
		for (String text : Host.texts(home.getWindow().getDecorView())) {
			System.out.println("  " + text);
		}
		host.server.stop();
	}
}
