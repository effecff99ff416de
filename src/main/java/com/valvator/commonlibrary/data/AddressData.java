package com.valvator.commonlibrary.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address (the same fields as MmtUserAddressData) that travels between the address
 * screens as a Parcelable.
 */
public class AddressData extends MmtUserAddressData implements Parcelable {

    public AddressData() {
    }

    protected AddressData(Parcel in) {
        setAutoId(in.readString());
        setCityName(in.readString());
        setCountryTownName(in.readString());
        setDetailAddress(in.readString());
        setMobile(in.readString());
        setProvinceName(in.readString());
        setReceiveName(in.readString());
        setIsDefault(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getAutoId());
        dest.writeString(getCityName());
        dest.writeString(getCountryTownName());
        dest.writeString(getDetailAddress());
        dest.writeString(getMobile());
        dest.writeString(getProvinceName());
        dest.writeString(getReceiveName());
        dest.writeString(getIsDefault());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressData> CREATOR = new Creator<AddressData>() {
        @Override
        public AddressData createFromParcel(Parcel in) {
            return new AddressData(in);
        }

        @Override
        public AddressData[] newArray(int size) {
            return new AddressData[size];
        }
    };
}
