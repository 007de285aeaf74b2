package com.android.roam.travelapp.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

/**
 * Alert dialog whose layout and button labels are resource ids passed to newInstance. Button
 * clicks are forwarded to the host activity.
 */
public class MyDefaultDialog extends DialogFragment {

    private int layoutResourceFile;
    private int positiveButtonText;
    private int negativeButtonText;

    private static final String LAYOUT_RESOURCE_FILE = "layoutResourceFile";
    private static final String POSITIVE_BUTTON_TEXT = "postiveButtonText";
    private static final String NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    private static final String DIALOG_TITLE = "dialogTitle";

    /**
     * setmTitle also puts the title in the arguments bundle, so a dialog the framework rebuilds
     * still shows it.
     */
    private String mTitle;

    /* The activity that creates an instance of this dialog fragment must
 * implement this interface in order to receive event callbacks.
 * Each method passes the DialogFragment in case the host needs to query it. */
    public interface NoticeDialogListener {
        public void onDialogPositiveClick(DialogFragment dialog);
        public void onDialogNegativeClick(DialogFragment dialog);
    }

    // Use this instance of the interface to deliver action events
    private NoticeDialogListener mListener;

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
        getArguments().putString(DIALOG_TITLE, mTitle);
    }

    /**
     * All three ints are resource ids. They are stored in the arguments bundle so onCreateDialog
     * can read them back.
     */
    public static MyDefaultDialog newInstance(int resourceFile, int positiveButtonText, int negativeButtonText){
        MyDefaultDialog myDefaultDialog = new MyDefaultDialog();

        Bundle args = new Bundle();
        args.putInt(LAYOUT_RESOURCE_FILE,resourceFile);
        args.putInt(POSITIVE_BUTTON_TEXT, positiveButtonText);
        args.putInt(NEGATIVE_BUTTON_TEXT, negativeButtonText);
        myDefaultDialog.setArguments(args);

        return myDefaultDialog;
    }

    /**
     * This runs before onCreateDialog, so mListener is set before any button can be clicked. The
     * exception is rethrown with the activity named, to show which host lacks the interface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the NoticeDialogListener so we can send events to the host
            mListener = (NoticeDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // getInt returns 0 for a missing key, so instances must come from newInstance, not the
        // bare constructor.
        layoutResourceFile = getArguments().getInt(LAYOUT_RESOURCE_FILE);
        positiveButtonText = getArguments().getInt(POSITIVE_BUTTON_TEXT);
        negativeButtonText = getArguments().getInt(NEGATIVE_BUTTON_TEXT);
        mTitle = getArguments().getString(DIALOG_TITLE);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(inflater.inflate(layoutResourceFile, null))
                .setTitle(mTitle)
               .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            // AlertDialog dismisses itself after either button. The listener only receives the
            // event.
            public void onClick(DialogInterface dialog, int id) {
                mListener.onDialogPositiveClick(MyDefaultDialog.this);
            }
        })
                .setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mListener.onDialogNegativeClick(MyDefaultDialog.this);
                    }
                });

        return builder.create();
    }
}
