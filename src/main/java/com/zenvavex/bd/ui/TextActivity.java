/*
 * Activity that, on creation, runs the base setup and then builds a local Intent marked with URI
 * read and write grant flags.
 */
package com.zenvavex.bd.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TextActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
