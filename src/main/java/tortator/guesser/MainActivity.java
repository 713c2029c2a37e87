/*
 * Home screen that wires five buttons, each starting one other activity by an explicit intent. No
 * listener finishes this activity, so it stays underneath each screen it opens and back returns to
 * it.
 */
package tortator.guesser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher and home screen. It opens each screen of the app and stays below it in the back stack.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These are kept as fields only so onCreate can attach listeners; each is looked up once,
     * after the layout is set.
     */
    private Button drawNumberButton, superDrawNumberButton, drawerButton, nameReduceButton, settingButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, or they find no views and
        // setting the listeners throws a NullPointerException.
        setContentView(R.layout.activity_main);
        drawNumberButton = (Button) findViewById(R.id.drawNumberButton);
        superDrawNumberButton = (Button) findViewById(R.id.superDrawNumberButton);
        drawerButton = (Button) findViewById(R.id.drawerButton);
        nameReduceButton = (Button) findViewById(R.id.nameReduceButton);
        settingButton = (Button) findViewById(R.id.settingButton);

        // MainActivity.this is needed as the Context because inside the anonymous listener plain
        // this is the listener itself.
        drawNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, DrawNumber.class));
            }
        });
        superDrawNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SuperDrawNumber.class));
            }
        });
        drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Drawer.class));
            }
        });
        nameReduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NameReduce.class));
            }
        });
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Setting.class));
            }
        });
    }
}
