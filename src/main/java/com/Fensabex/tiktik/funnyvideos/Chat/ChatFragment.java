/*
 * Inflates the chat layout and puts the user_name argument into its username view. getArguments()
 * is read with no null check, so the fragment must be created with a Bundle.
 */
package com.Fensabex.tiktik.funnyvideos.Chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Fensabex.tiktik.funnyvideos.R;

/**
 * The chat with one user, shown over the tabs; its arguments are user_id, user_name and user_pic,
 * and it shows user_name.
 */
public class ChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ((TextView) view.findViewById(R.id.username)).setText(getArguments().getString("user_name"));
        return view;
    }
}
