/*
 * Runs a one-screen setup activity. onCreate inflates the layout, fills the icon view with a
 * bitmap scaled to the screen width, makes links in the agreement text clickable, shows the
 * installed version name and attaches a FinishClickListener to the finish button. That listener
 * reads agreeCheckBox and calls launchNubiaSecurity, so both are package-private. Both rely on
 * onCreate having run first, because that is the only place agreeCheckBox is assigned.
 */
package cn.dradaria.security.setupwizard;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class SetupWizard extends Activity {

    private final String initFinishKey = "init_finish";
    private final String setupWizardKey = "setup_wizard";

    private TextView agreementView;
    private Button finishButton;
    CheckBox agreeCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.setup_wizard);

        findViewById(ViewIds.setup_wizard_icon_view).setBackground(
                new BitmapDrawable(getResources(),loadScaledBitmap(DrawableIds.setup_wizard_icon)));

        agreementView = (TextView) findViewById(ViewIds.setup_wizard_nubia_agreement);
        // Without this movement method, links in the agreement text would be drawn but would not
        // respond to taps.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());

        finishButton = (Button) findViewById(ViewIds.setup_wizard_finish);
        finishButton.setOnClickListener(new FinishClickListener(this));

        agreeCheckBox = (CheckBox) findViewById(ViewIds.setup_wizard_agree_checkbox);

        TextView versionTex = (TextView) findViewById(ViewIds.setup_wizard_app_version);
        versionTex.setText(getAppVersion());
    }

    final void launchNubiaSecurity(){
        Intent intent = new Intent();
        // The class name is resolved inside this app's own package. If no such activity is
        // declared, startActivity throws ActivityNotFoundException.
        intent.setClassName(this, "cn.dradaria.security.NubiaSecurity");
        startActivity(intent);
    }

    private String getAppVersion(){
        // This stays null if the package lookup fails, and the version view then shows no text.
        String programVersion = null;
        PackageManager pm = this.getPackageManager();
        try {
            PackageInfo pkgInfo = pm.getPackageInfo(this.getPackageName(), 0);
            programVersion = pkgInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return programVersion;
    }

    // Scales the image to the screen width, keeping its aspect ratio.
    private Bitmap loadScaledBitmap(int resId){
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        Bitmap bitmap =BitmapFactory.decodeResource(getResources(),resId);
        // The height follows the image's aspect ratio, and the float cast keeps the fraction. For
        // example, a 400x200 image on a 1080-pixel-wide screen gives 200 / 400 * 1080 = 540.
        int scaledHeight= (int)((float)bitmap.getHeight() / bitmap.getWidth() * dm.widthPixels);
        // Passing false skips bilinear filtering, so the resize uses plain sampling.
        return Bitmap.createScaledBitmap(bitmap,dm.widthPixels,scaledHeight,false);
    }
}
