package com.galvazo.sunshinepovertyalleviation.ui.activity;

/**
 * 申报指南. Nothing in the code tells what this screen shows: it has its title and a back button.
 */
public class ServiceActivity extends PolicyActivity {

	@Override
	protected String label() {
		return "申报指南";
	}
}
