// Stand-in for the barrage demo screen of another template, named by app.ui.click.ClickHandler only to be finished.
package com.hffw.barrage_demo.activity;

import android.app.Activity;

public class BarrageDisplayActivity extends Activity {
}
