/*
 * Supplies list rows for price plans, one HashMap of strings per row in mData. getView binds a map
 * into a recycled single_record_btk_product view through a ViewHolder. Callers fill the rows with
 * addItem or addItemsList, which notify the list, or patch a row in place with addItemtoMap. Five
 * label/value pairs show total, down payment, installment count, installment amount and transfer
 * fee, and the sixth pair is hidden.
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

public class MyCustomAdapter extends BaseAdapter {

    private static final String tag = "%%%%SpecialAdapter";
    private LayoutInflater mInflater;
    private String adapterType = "station";
    private TreeSet mSeparatorsSet = new TreeSet();
    /**
     * One map per row, indexed by list position and keyed by the Const tags; package-private, so
     * same-package classes can reach it directly.
     */
    List<HashMap<String, String>> mData = new ArrayList();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_MAX_COUNT = 2;

    public MyCustomAdapter(Context context) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the caller's map object itself, so later changes to that map appear in this row at
     * the next redraw.
     */
    public void addItem(HashMap<String,String> hmap) {
        this.mData.add(hmap);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows: clearData empties the list first, then each item is appended with its own
     * notification, so three items cause four notifications in all; an empty list leaves the
     * adapter empty.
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
     * Writes two entries into the row map at index id in place, overwriting any same keys; if KEY
     * equals key2, value2 remains. No notification is sent, so shown rows change only when next
     * redrawn, and an id outside 0 to getCount()-1 throws IndexOutOfBoundsException.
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
        // Inflate and look up the views only for a fresh row; a recycled row brings its holder in
        // its tag, saved below.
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
        // A missing key becomes the text null through string concatenation; for example product
        // Plot, size 10, unit m gives Plot 10 m.
        String myTitle =  myMap.get(Const.TAG_PRODUCT) + " "
                        + myMap.get(Const.TAG_SIZE) + " " + myMap.get(Const.TAG_UNIT);
        holder.tvTitle.setText(myTitle);
        holder.tvTag.setText(myMap.get(Const.TAG_TAG));


        // Labels and values are rewritten on every bind, since a recycled row still holds another
        // row's text.
        holder.consttant1.setText("Total Price:");
        holder.consttant2.setText("Down Payment:");
        holder.consttant3.setText("Installments:");
        holder.consttant4.setText("Amount:");
        holder.consttant5.setText("Transfer Fee:");
        holder.consttant6.setText("");

        holder.variable1.setText(myMap.get(Const.TAG_TOTAL));
        holder.variable2.setText(myMap.get(Const.TAG_DOWNPAYMENT));
        holder.variable3.setText(myMap.get(Const.TAG_NO_OF_INSTALL));
        holder.variable4.setText(myMap.get(Const.TAG_INSTALLMENT));
        holder.variable5.setText(myMap.get(Const.TAG_TRANSFER_FEE));
        holder.variable6.setText("");

        holder.consttant6.setVisibility(View.GONE);
        holder.variable6.setVisibility(View.GONE);


        return convertView2;
    }

    /**
     * Caches the fourteen TextViews found once per inflated row; each consttantN is a label and
     * variableN is its value.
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
