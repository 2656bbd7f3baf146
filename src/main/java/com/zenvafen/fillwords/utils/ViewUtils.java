package com.zenvafen.fillwords.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ViewUtils {
    public static void showDialogFragment(DialogFragment dialogFragment, FragmentManager fragmentManager) {
        dialogFragment.show(fragmentManager, dialogFragment.getClass().getSimpleName());
    }
}
