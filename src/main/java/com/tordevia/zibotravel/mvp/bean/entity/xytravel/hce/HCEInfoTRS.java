/*
 * Wraps a list of trade records. The element type, TradeInfoBean, implements Android's Parcelable
 * so records can be passed through a Parcel, for example in a Bundle. The outer class only holds
 * the list. writeToParcel writes each record and the Parcel constructor rebuilds it through
 * CREATOR; both must handle the same six fields in the same order.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HCEInfoTRS {
    private List<TradeInfoBean> tradeInfo;

    public List<TradeInfoBean> getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(List<TradeInfoBean> tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public static class TradeInfoBean implements Parcelable {

        /**
         * Android finds this public static field by the name CREATOR when it rebuilds
         * TradeInfoBean objects. newArray returns an array of the requested length filled with
         * nulls.
         */
        public static final Creator<TradeInfoBean> CREATOR = new Creator<TradeInfoBean>() {
            @Override
            public TradeInfoBean createFromParcel(Parcel parcel) {
                return new TradeInfoBean(parcel);
            }

            @Override
            public TradeInfoBean[] newArray(int i) {
                return new TradeInfoBean[i];
            }
        };
        private String cardNo;
        private String inTime;
        private int settlementAmount;
        private String tradeNo;
        private boolean isConsume;
        /**
         * "09" is the default for objects made with the no-arg constructor. The Parcel constructor
         * replaces it with whatever string was written, which can be null.
         */
        private String tradeType = "09";

        public TradeInfoBean() {

        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. If either side is
         * reordered, every later value shifts, and an int could be read where a string was
         * written. The boolean travels as a byte: true is written as 1 and read back as 1 != 0,
         * which is true.
         */
        protected TradeInfoBean(Parcel parcel) {
            this.cardNo = parcel.readString();
            this.inTime = parcel.readString();
            this.settlementAmount = parcel.readInt();
            this.tradeNo = parcel.readString();
            this.isConsume = parcel.readByte() != 0;
            this.tradeType = parcel.readString();
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getInTime() {
            return inTime;
        }

        public int getSettlementAmount() {
            return settlementAmount;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getTradeType() {
            return tradeType;
        }

        public boolean isConsume() {
            return isConsume;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setConsume(boolean consume) {
            isConsume = consume;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setSettlementAmount(int settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(cardNo);
            parcel.writeString(inTime);
            parcel.writeInt(settlementAmount);
            parcel.writeString(tradeNo);
            parcel.writeByte(isConsume ? (byte) 1 : 0);
            parcel.writeString(tradeType);
        }
    }
}
