/*
 * Binds a list of MoreAppsData to a RecyclerView. Each row inflates moreapps_item, shows the app's
 * name, loads its icon from its URL with Picasso and opens the app's market page when tapped. The
 * adapter reads the list it was given at each call, so RecyclerView shows changes to that list
 * only after it is notified of them.
 */
package com.mimemex.opencamera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class moreAppAdp extends RecyclerView.Adapter<moreAppAdp.MyViewHolder> {

    Context context;
    ArrayList<MoreAppsData> arrayList;

    public moreAppAdp(Context context, ArrayList<MoreAppsData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.moreapps_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MoreAppsData moreAppsData = arrayList.get(position);
        holder.txtName.setText(moreAppsData.name);
        Picasso.with(context).load(moreAppsData.image_url).into(holder.imgIcon);
        // A new listener is set on each bind because rows are recycled; the final local ties the
        // click to this position's entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no app that handles market: links installed, startActivity throws.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + moreAppsData.package_name)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtName;

        MyViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imgIcon);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
