/*
 * Settings screen with two buttons: one opens Instruction on top of it, and the other starts
 * MainActivity and then finishes this activity, taking it out of the back stack.
 */
package tortator.guesser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Settings screen. It opens Instruction, whose back button returns here.
 */
public class Setting extends AppCompatActivity {

    private Button instructionButton, homeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        instructionButton = (Button) findViewById(R.id.instructionButton);
        homeButton = (Button) findViewById(R.id.homeButton);

        instructionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Setting.this, Instruction.class));
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the application context rather than Setting.this; it
                // still names MainActivity explicitly.
                Intent intentHome = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intentHome);
                // finish() after startActivity removes this screen, so back from the home screen
                // it started does not land here again.
                finish();
            }
        });
    }
}
