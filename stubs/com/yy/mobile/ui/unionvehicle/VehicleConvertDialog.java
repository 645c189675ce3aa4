// Stand-in for the host's dialog offering to turn vehicle debris into a vehicle: a plain dialog with the debris count.
package com.yy.mobile.ui.unionvehicle;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.app.AlertDialog;

public class VehicleConvertDialog extends DialogFragment {

    public static VehicleConvertDialog newInstance(int debris) {
        VehicleConvertDialog dialog = new VehicleConvertDialog();
        Bundle args = new Bundle();
        args.putInt("debris", debris);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(String.valueOf(getArguments().getInt("debris")))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
