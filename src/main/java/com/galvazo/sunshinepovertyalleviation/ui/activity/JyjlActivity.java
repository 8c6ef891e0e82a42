package com.galvazo.sunshinepovertyalleviation.ui.activity;

/**
 * 经验交流. Nothing in the code tells what this screen shows: it has its title and a back button.
 */
public class JyjlActivity extends PolicyActivity {

	@Override
	protected String label() {
		// Text used as this screen's title.
		return "经验交流";
	}
}
