/*
 * Builds a list of names the same way Drawer does, but each draw removes one random name and shows
 * the ones that remain, until a single name is left. Confirmed names go into editTextList and
 * appear as disabled EditTexts in container. currentID counts the names and enables the draw
 * button once there are two. The draw handler rebuilds container from the shorter list, and the
 * clear button empties the views, the list and the counter.
 */
package tortator.guesser;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

public class NameReduce extends AppCompatActivity {
    private Button confirmButton, clearButton, drawButton, homeButton;
    private LinearLayout container;
    private EditText mainEditText;
    private int currentID = 0;
    private EditText ed;
    private ArrayList editTextList = new ArrayList();
    /**
     * Filled with the names that survive a draw, and rebuilt from empty on every draw.
     */
    private ArrayList secondEditTextList = new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_reduce);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        container = (LinearLayout) findViewById(R.id.container);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        drawButton = (Button) findViewById(R.id.drawButton);
        clearButton = (Button) findViewById(R.id.clearButton);
        homeButton = (Button) findViewById(R.id.homeButton);
        mainEditText = (EditText) findViewById(R.id.mainEditText);
        drawButton.setEnabled(false);


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mainInput = mainEditText.getText().toString();
                if (mainInput.equals("")){
                    Toast.makeText(NameReduce.this,getResources().getString(R.string.toast), Toast.LENGTH_SHORT).show();
                }else {
                    currentID++; // Increase ID everytime user press the button
                    if (currentID >= 2){
                        drawButton.setEnabled(true);
                    }
                    ed = new EditText(NameReduce.this); // create new
                    ed.setText(mainEditText.getText().toString());
                    editTextList.add(mainInput);

                    ed.setId(currentID);
                    ed.setEnabled(false);
                    ed.setBackgroundDrawable(null);
                    ed.setGravity(Gravity.LEFT);
                    ed.setGravity(Gravity.FILL_VERTICAL);
                    ed.setTextColor(Color.parseColor("#181818"));
                    ed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mainEditText.setText("");
                    container.addView(ed);
                }
            }
        });
        drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old views are removed and the ids restart, so the rebuilt list is numbered
                // 1, 2, 3 again.
                secondEditTextList.clear();
                container.removeAllViews();
                currentID = 0;
                GetRandomNumberInRange getRandomNumberInRange = new GetRandomNumberInRange();
                // listSize is the index of the last name before removal and also the number of
                // names left after it. With [A, B, C] it is 2: if index 1 is drawn, B is removed,
                // the loop runs for i = 0 and 1 to show A and C, and currentID ends at 2.
                int listSize = editTextList.size() - 1 ;
                int selectedNumber = getRandomNumberInRange.getRandomNumberInRange(0,listSize);
              editTextList.remove(selectedNumber);
                for (int i = 0 ; i<listSize;i++){
                    currentID++; // Increase ID for every remaining entry
                    ed = new EditText(NameReduce.this); // create new
                    ed.setText(editTextList.get(i).toString());
                    secondEditTextList.add(editTextList.get(i).toString());
                    ed.setId(currentID);
                    ed.setEnabled(false);
                    ed.setBackgroundDrawable(null);
                    ed.setGravity(Gravity.LEFT);
                    ed.setGravity(Gravity.FILL_VERTICAL);
                    ed.setTextColor(Color.parseColor("#181818"));
                    ed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    // This clears the input box on every pass, so any text typed before the draw
                    // is dropped.
                    mainEditText.setText("");

                    container.addView(ed);

                }
                // Once one name is left, the draw button is turned off. Confirming another name
                // turns it back on, because currentID then reaches 2.
                if (editTextList.size() == 1){
                    drawButton.setEnabled(false);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeAllViews();
                currentID = 0;
                drawButton.setEnabled(false);
                editTextList.clear(); // Clear the ArrayList
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intentHome);
                finish();

            }
        });

    }
}
