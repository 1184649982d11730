package com.fenrevel.bodylanguage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Starts the app: the real MainActivity under Robolectric, which stands in for the device. It lets
 * the lists load, prints the texts on screen and saves the window as target/screen.png.
 * -Dlang=ru starts it in another language; -Dcategory=N taps category N first.
 * Not a test: run it with mvn -B test -Dtest=ScreenLauncher (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLauncher {

    @Test
    public void launch() throws Exception {
        String lang = System.getProperty("lang", "en");
        RuntimeEnvironment.setQualifiers(lang);
        Locale.setDefault(new Locale(lang));
        App app = App.start();
        String category = System.getProperty("category");
        if (category != null)
            app.tapRow(app.list(), Integer.parseInt(category));

        View window = app.activity.getWindow().getDecorView();
        print(window);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
