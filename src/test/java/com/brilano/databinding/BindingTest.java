/*
 * Checks the generated data-binding classes under Robolectric. The login test puts two strings
 * into the global text map on Constants.INSTANCE, binds that object to the inflated login binding
 * and checks that the text views show those strings and that the binding's fields are the same
 * objects findViewById returns. The row test inflates layouts with a plain LayoutInflater and
 * checks that DataBindingUtil.bind still returns the matching binding class.
 */
package com.brilano.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brilano.R;
import com.brilano.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        // The text map lives on a shared singleton, so it is replaced with an empty map after each
        // test to keep one test's texts out of the next.
        Constants.INSTANCE.setTEXTS(new HashMap<>());
    }

    @Test
    public void loginLayoutBindsItsViewsAndShowsTheTexts() {
        HashMap<String, String> texts = new HashMap<>();
        texts.put("login_login", "Log in");
        texts.put("login_email", "Email address");
        Constants.INSTANCE.setTEXTS(texts);

        ActivityLoginBinding binding = ActivityLoginBinding.inflate(inflater);
        binding.setText(Constants.INSTANCE);
        // Applies the pending bindings at once; without this the text views may not hold the
        // mapped strings yet when the assertions read them.
        binding.executePendingBindings();

        assertEquals("Log in", binding.tvLogin.getText().toString());
        assertEquals("Email address", binding.tvemail.getText().toString());
        assertSame(binding.getRoot().findViewById(R.id.ivClose), binding.ivClose);
        assertSame(binding.getRoot().findViewById(R.id.etPassword), binding.etPassword);
    }

    @Test
    public void aRowInflatedPlainlyIsBoundThroughItsRootTag() {
        // The layout is inflated with no binding class, so the instanceof check shows that bind
        // recognises it as a data-binding layout afterwards.
        View row = inflater.inflate(R.layout.row_rooms, null);
        assertTrue(DataBindingUtil.bind(row) instanceof RowRoomsBinding);
        View property = inflater.inflate(R.layout.row_property, null);
        RowPropertyBinding binding = DataBindingUtil.bind(property);
        assertSame(property.findViewById(R.id.name), binding.name);
    }
}
