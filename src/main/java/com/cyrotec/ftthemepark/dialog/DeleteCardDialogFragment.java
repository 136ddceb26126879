package com.cyrotec.ftthemepark.dialog;

public class DeleteCardDialogFragment {
}
