// Stand-in for the host's marker type of activities that show the host's dialogs.
package com.yy.mobile.ui;

public interface IDialogBaseActivity {
}
