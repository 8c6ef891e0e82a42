package com.galvazo.sunshinepovertyalleviation.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * 监督曝光 (the main window's tab 2). Nothing in the code tells what this page shows: it is an
 * empty page.
 */
public class MyGuideFragment extends Fragment {
}
