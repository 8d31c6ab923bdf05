/*
 * Supplies list rows that show a name, project, phase and two distances, using the same row layout
 * and ViewHolder pattern as MyCustomAdapter, with one HashMap of strings per row in mData. getView
 * puts name in the title and project in the tag, then fills three label/value pairs from phase,
 * distgate and distjinnah. Pairs four to six are hidden on every bind. Data enters through
 * addItem, addItemsList or addItemtoMap, and only the first two notify the list.
 */
package com.ralvovik.btk.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public class MyCustomAdapterPrecinct extends BaseAdapter {

    private static final String tag = "%%%%SpecialAdapter";
    private LayoutInflater mInflater;
    private String adapterType = "station";
    /**
     * Positions held here are reported as TYPE_SEPARATOR by getItemViewType; all other positions
     * are TYPE_ITEM.
     */
    private TreeSet mSeparatorsSet = new TreeSet();
    List<HashMap<String, String>> mData = new ArrayList();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_MAX_COUNT = 2;

    public MyCustomAdapterPrecinct(Context context) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends the caller's own map object, then notifies so the list redraws with the new count.
     */
    public void addItem(HashMap<String,String> hmap) {
        this.mData.add(hmap);
        notifyDataSetChanged();
    }

    /**
     * Clears, then appends each item with a notification per item; two items mean three
     * notifications, counting the clear.
     */
    public void addItemsList(List<HashMap<String, String>> myList) {
        clearData();
        for (HashMap<String,String> item : myList) {
            this.mData.add(item);
            notifyDataSetChanged();
        }
    }
    public void clearData(){
        this.mData.clear();
        notifyDataSetChanged();
    }
    public void setAdapterType(String value) {
        this.adapterType = value;
    }

    public int getItemViewType(int position) {
        return this.mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    /**
     * Puts both pairs into row id's map in place, with a later same key winning; it does not
     * notify, and an id out of range throws IndexOutOfBoundsException.
     */
    public void addItemtoMap(int id,String KEY,String VALUE, String key2,String value2){
        HashMap<String, String> temp = this.mData.get(id);
        temp.put(KEY,VALUE);
        temp.put(key2,value2);
        this.mData.set(id,temp);
    }
    @Override // android.widget.Adapter
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.mData.size();
    }

    @Override // android.widget.Adapter
    public String getItem(int position) {
        return String.valueOf(this.mData.get(position));
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View convertView2;
        int type = getItemViewType(position);
        System.out.println("getView " + position + " " + convertView + " type = " + type);
        // Only a null convertView is inflated and wired; a recycled one supplies the ViewHolder
        // saved in its tag.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView2 = this.mInflater.inflate(R.layout.single_record_btk_product, null);
            holder.tvTitle = convertView2.findViewById(R.id.timing_title);
            holder.tvTag = convertView2.findViewById(R.id.timing_tag);
            holder.consttant1 = convertView2.findViewById(R.id.product_c1);
            holder.consttant2 = convertView2.findViewById(R.id.product_c2);
            holder.consttant3 = convertView2.findViewById(R.id.product_c3);
            holder.consttant4 = convertView2.findViewById(R.id.product_c4);
            holder.consttant5 = convertView2.findViewById(R.id.product_c5);
            holder.consttant6 = convertView2.findViewById(R.id.product_c6);
            holder.variable1 = convertView2.findViewById(R.id.product_v1);
            holder.variable2 = convertView2.findViewById(R.id.product_v2);
            holder.variable3 = convertView2.findViewById(R.id.product_v3);
            holder.variable4 = convertView2.findViewById(R.id.product_v4);
            holder.variable5 = convertView2.findViewById(R.id.product_v5);
            holder.variable6 = convertView2.findViewById(R.id.product_v6);

            convertView2.setTag(holder);
        } else {
            convertView2 = convertView;
            holder = (ViewHolder) convertView2.getTag();
        }
        HashMap<String, String> myMap = this.mData.get(position);
        String myTitle =  myMap.get(Const.TAG_PRODUCT) + " " + myMap.get(Const.TAG_SIZE) + " " + myMap.get(Const.TAG_UNIT);
        // name and project are read by literal key rather than by Const tags, so the code filling
        // the maps must use these exact strings.
        holder.tvTitle.setText(myMap.get("name"));
        holder.tvTag.setText(myMap.get("project"));


        holder.consttant1.setText("Phase:");
        holder.consttant2.setText("Distance from Super Highway:");
        holder.consttant3.setText("Distance from Jinnah Avenue:");
        holder.consttant4.setText("Amount:");
        holder.consttant5.setText("Transfer Fee:");
        holder.consttant6.setText("");

        // distgate and distjinnah feed the Super Highway and Jinnah Avenue labels above, in that
        // order.
        holder.variable1.setText(myMap.get("phase"));
        holder.variable2.setText(myMap.get("distgate"));
        holder.variable3.setText(myMap.get("distjinnah"));
        holder.variable4.setText(myMap.get(Const.TAG_INSTALLMENT));
        holder.variable5.setText(myMap.get(Const.TAG_TRANSFER_FEE));
        holder.variable6.setText("");

        // Pairs four to six are hidden on every bind and nothing here makes them visible again, so
        // every row shows just three pairs.
        holder.consttant4.setVisibility(View.GONE);
        holder.variable4.setVisibility(View.GONE);
        holder.consttant5.setVisibility(View.GONE);
        holder.variable5.setVisibility(View.GONE);
        holder.consttant6.setVisibility(View.GONE);
        holder.variable6.setVisibility(View.GONE);


        return convertView2;
    }

    /**
     * Holds the row's fourteen TextViews so findViewById runs once per inflated row rather than on
     * every bind.
     */
    class ViewHolder {
        TextView consttant1;
        TextView consttant2;
        TextView consttant3;
        TextView consttant4;
        TextView consttant5;
        TextView consttant6;
        TextView tvTag;
        TextView tvTitle;
        TextView variable1;
        TextView variable2;
        TextView variable3;
        TextView variable4;
        TextView variable5;
        TextView variable6;
    }
}
