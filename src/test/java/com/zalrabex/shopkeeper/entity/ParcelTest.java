/*
 * Round-trips five Parcelable entity classes through a Parcel and checks that every instance field
 * survives. For each class the test builds an instance with the no-arg constructor and fills each
 * non-static field by reflection. It then writes the instance, rewinds the Parcel, reads it back
 * with the class's public CREATOR and compares the fields one by one.
 */
package com.zalrabex.shopkeeper.entity;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrabex.shopkeeper.entity.me.ExpStoreEntity;
import com.zalrabex.shopkeeper.entity.me.PersonalInfoEntity;
import com.zalrabex.shopkeeper.entity.store.WithdrawBankCardEntity;
import com.zalrabex.shopkeeper.entity.user.GiftEntity;
import com.zalrabex.shopkeeper.http.data.AddSelfOrderData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    @Test
    public void roundTripKeepsEveryField() throws Exception {
        for (Class<?> type : new Class<?>[]{PersonalInfoEntity.class, WithdrawBankCardEntity.class,
                AddSelfOrderData.class, ExpStoreEntity.class, GiftEntity.class}) {
            Parcelable sent = (Parcelable) type.getConstructor().newInstance();
            Field[] all = type.getDeclaredFields();
            int fields = 0;
            // Only boolean and String instance fields can be filled: set throws for any other
            // field type.
            for (Field f : all) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                // a distinct value per field, so a swapped or skipped field shows
                f.set(sent, f.getType() == boolean.class ? (Object) true : f.getName() + "-" + fields);
                fields++;
            }
            Parcel parcel = Parcel.obtain();
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // getField finds only public fields, so each class must expose CREATOR as a public
            // static field.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            Object got = creator.createFromParcel(parcel);
            // Reading must stop exactly where writing ended, so a read that takes fewer or more
            // bytes fails even when the fields compare equal.
            assertEquals(type.getSimpleName(), parcel.dataSize(), parcel.dataPosition());
            parcel.recycle();
            for (Field f : all) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    assertEquals(type.getSimpleName() + "." + f.getName(), f.get(sent), f.get(got));
                }
            }
            // At least three fields per class, so a class that fills almost nothing cannot pass.
            assertTrue(fields >= 3);
        }
    }
}
