package com.Fensabex.tiktik.funnyvideos.Chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Fensabex.tiktik.funnyvideos.R;

/**
 * The chat with one user, shown over the tabs; its arguments are user_id, user_name and user_pic.
 */
public class ChatFragment extends Fragment {

    String user_id, user_name, user_pic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        Bundle bundle = getArguments();
        user_id = bundle.getString("user_id");
        user_name = bundle.getString("user_name");
        user_pic = bundle.getString("user_pic");

        ((TextView) view.findViewById(R.id.username)).setText(user_name);
        return view;
    }
}
