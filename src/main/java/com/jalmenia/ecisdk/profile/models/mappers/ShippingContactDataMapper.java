package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.profile.models.CellPhone;
import com.jalmenia.ecisdk.profile.models.ShippingContact;
import com.jalmenia.ecisdk.profile.models.ShippingContactData;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;

/**
 * Static conversions between shipping contact storage data, the domain contact and profile address
 * contacts.
 */
public class ShippingContactDataMapper {

    /**
     * Shipping contact data to domain.
     *
     * @param data the data
     * @return the shipping contact domain
     */
    public static ShippingContact shippingContactDataToDomain(ShippingContactData data) {

        ShippingContact contact = new ShippingContact();

        contact.setName(StringUtils.removeTrailingSpaces(data.getName()));

        // Null phones are skipped instead of being passed to the setters.
        if (data.getCellPhone() != null)
            contact.setCellPhone(data.getCellPhone());
        if (data.getLandlinePhone() != null)
            contact.setLandlinePhone(data.getLandlinePhone());

        if (data.getFamilyName() != null) {
            // Surnames are stored separated by semicolons: "Ruiz;Gil" gives "Ruiz" and "Gil", and
            // "Ruiz" alone gives "Ruiz" and null.
            String[] values = StringUtils.removeTrailingSpaces(data.getFamilyName()).split(";");

            String surName1;
            String surName2;

            // Surnames are only taken when there are one or two of them
            surName1 = (values.length == 1 || values.length == 2 ? values[0] : null);
            surName2 = (values.length == 2 ? values[1] : null);

            // Given name and notes are copied only when a family name is present; otherwise they
            // stay unset on the contact.
            contact.setGivenName(StringUtils.removeTrailingSpaces(data.getGivenName()));
            contact.setNotes(StringUtils.removeTrailingSpaces(data.getNotes()));

            contact.setSurName1(StringUtils.removeTrailingSpaces(surName1));
            contact.setSurName2(StringUtils.removeTrailingSpaces(surName2));
        }
        return contact;
    }

    /**
     * Shipping contact domain to data.
     *
     * @param contact the shipping contact
     * @return the shipping contact data
     */
    public static ShippingContactData shippingContactDomainToData(ShippingContact contact) {

        ShippingContactData data = new ShippingContactData();
        data.setName(contact.getName());
        if (contact.getCellPhone() != null)
            data.setCellPhone(contact.getCellPhone());
        if (contact.getLandlinePhone() != null)
            data.setLandlinePhone(contact.getLandlinePhone());

        data.setGivenName(contact.getGivenName());
        data.setNotes(contact.getNotes());

        // Surnames are joined with ';', as shippingContactDataToDomain splits them: "Ruiz" and "Gil"
        // give "Ruiz;Gil", and a null first surname with a second one gives ";Gil".
        String familyName = "";
        String surName2 = "";

        familyName = contact.getSurName1();
        surName2 = contact.getSurName2();
        if (surName2 != null)
            familyName = (familyName != null ? familyName : "") + ";" + surName2;

        data.setFamilyName(familyName);
        return data;
    }

    /**
     * Builds a domain contact from a profile address contact, taking the surnames from words of
     * the given name.
     */
    public static ShippingContact profileAddressContactToDomain(ProfileAddressContact contact) {

        ShippingContact shippingContact = new ShippingContact();

        if (contact.getCellPhone() != null) {
            CellPhone cellPhone = new CellPhone();
            // If any step throws InvalidParameterException, the remaining steps are skipped. The
            // phone is still attached in finally, holding whatever was set before the exception.
            try {
                cellPhone.setNumber(contact.getCellPhone().getNumber());
                // A missing country prefix defaults to "+34"; a present one is stored through
                // toString.
                if (contact.getCellPhone().getCountryPrefix() != null)
                    cellPhone.setCountryPrefix(contact.getCellPhone().getCountryPrefix().toString());
                else
                    cellPhone.setCountryPrefix("+34");
                cellPhone.setType(PhoneType.fromString(contact.getCellPhone().getType()));
            } catch (InvalidParameterException e) {
                //do nothing
            } finally {
                shippingContact.setCellPhone(cellPhone);
            }
        }

        shippingContact.setNotes(contact.getNotes());
        shippingContact.setGivenName(contact.getGivenName());

        String surName1 = "";
        String surName2 = "";

        // The given name is "name;surname1;surname2", as ProfileAddressContact joins it: "Ana;Ruiz;Gil"
        // gives "Ruiz" and "Gil", and "Ana;Ruiz" gives "Ruiz" and null. One part, or four or more,
        // leaves both surnames null.
        String[] values = contact.getGivenName().split(";");
        surName1 = (values.length == 2 || values.length == 3 ? values[1] : null);
        surName2 = (values.length == 3 ? values[2] : null);

        shippingContact.setSurName1(surName1);
        shippingContact.setSurName2(surName2);
        return shippingContact;
    }

}
