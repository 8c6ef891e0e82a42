package com.galvazo.sunshinepovertyalleviation.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * 我的设置 (the main window's tab 1). Nothing in the code tells what this page shows: it is an
 * empty page.
 */
public class MyPolicyFragment extends Fragment {
}
