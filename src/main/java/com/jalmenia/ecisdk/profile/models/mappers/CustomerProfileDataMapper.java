/*
 * Turns the service's customer profile into the domain CustomerProfile, and builds a personal-data
 * update request back from a domain profile. The family name travels as one string with surnames
 * separated by ";", split on the way in and joined on the way out. Inbound, the phone list is
 * reduced to at most one cell and one landline number. The e-mail list is reduced to one address
 * that also becomes the user name, and addresses are mapped by AddressesDataMapper and ordered
 * main first.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.EmailData;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.TelephoneTags;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.enums.UserNameTags;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;

import java.util.ArrayList;
import java.util.Date;

public class CustomerProfileDataMapper {
    /**
     * String.split drops trailing empty parts, so "A;" gives ["A"] and "" gives [""], while ";B"
     * gives ["", "B"].
     */
    private static String[] getSurNamesFromFamilyName(CustomerProfileNet customerProfileNet){
        return customerProfileNet.getFamilyName().split(";");
    }

    public static CustomerProfile customerNetToDomain(CustomerProfileNet customerProfileNet) throws InvalidParameterException {
        CustomerProfile customerProfile = new CustomerProfile();


        String[] surNames;
        String surName1 = "";
        String surName2 = "";

        if (customerProfileNet.getGivenName() != null) {
            customerProfile.setGivenName(customerProfileNet.getGivenName());
        }

        if (customerProfileNet.getFamilyName() != null) {
            surNames = getSurNamesFromFamilyName(customerProfileNet);

            // Only one or two parts are used; three or more leave both locals empty, so the first
            // surname is set to "" and the second is not set.
            if(surNames.length == 1){
                surName1 = surNames[0];
                surName2 = "";
            }else if(surNames.length == 2){
                surName1 = surNames[0];
                surName2 = surNames[1];
            }

            customerProfile.setSurName1(surName1);
            if(!surName2.equals("")) customerProfile.setSurName2(surName2);
        }

        String cellNumber = "";
        String landLineNumber = "";
        Prefix cellCountryPrefix = null;
        Prefix landLineCountryPrefix = null;
        // Both flags live outside the loop and change only for a phone with tags, so a phone
        // without tags keeps the previous phone's values; every use below tests for null tags
        // first, so those stale values are never acted on for it.
        boolean isDefault = false;
        boolean isDeleted = false;
        for (PhoneData phoneData : customerProfileNet.getPhoneDatas()) {

            if(phoneData.getTags() != null) {
                isDefault = phoneData.getTags().contains(TelephoneTags.DEFAULT.getValue());
                isDeleted = phoneData.getTags().contains(TelephoneTags.MYA_DELETED.getValue());
            }
            // A default, non-deleted phone overwrites any earlier pick of its type, so among
            // several default phones of one type the last one wins; types other than cell and
            // landline are ignored throughout this loop.
            if (phoneData.getTags() != null && isDefault && !isDeleted) {
                if (phoneData.getType().equals(PhoneType.CELL_PHONE)) {
                    cellNumber = phoneData.getNumber();
                    cellCountryPrefix = phoneData.getCountryPrefix();
                } else if (phoneData.getTags() != null && phoneData.getType().equals(PhoneType.LANDLINE_PHONE) && !phoneData.getTags().contains(TelephoneTags.MYA_DELETED.getValue())) {
                    landLineNumber = phoneData.getNumber();
                    landLineCountryPrefix = phoneData.getCountryPrefix();
                }
            }
            // A phone that is not deleted is taken only while none of its type has been: a later
            // default phone still replaces it in the branch above, and a default one taken there stays.
            boolean isNotDeleted = phoneData.getTags() == null || !isDeleted;
            if (phoneData.getType().equals(PhoneType.CELL_PHONE) && isNotDeleted && cellNumber.isEmpty()) {
                cellNumber = phoneData.getNumber();
                cellCountryPrefix = phoneData.getCountryPrefix();
            } else if (phoneData.getType().equals(PhoneType.LANDLINE_PHONE) && isNotDeleted && landLineNumber.isEmpty()) {
                landLineNumber = phoneData.getNumber();
                landLineCountryPrefix = phoneData.getCountryPrefix();
            }
        }

        // A country prefix is copied only together with a non-empty number, so when no phone of a
        // type was picked both profile fields stay unset.
        if (!cellNumber.isEmpty()) {
            customerProfile.setCellPhone(cellNumber);
            customerProfile.setCellPhoneCountryCode(cellCountryPrefix);
        }
        if(!landLineNumber.isEmpty()){
            customerProfile.setLandLinePhone(landLineNumber);
            customerProfile.setLandLinePhoneCountryCode(landLineCountryPrefix);
        }


        String mail = "";
        if (customerProfileNet.getEmailDatas() != null) {
            // The default user-name entry is taken and ends the search; without one, the last entry.
            for (EmailData mailData : customerProfileNet.getEmailDatas()) {
                if (mailData.getTags() != null && mailData.getTags().contains(UserNameTags.DEFAULT.getValue()) && mailData.getTags().contains(UserNameTags.USER_NAME.getValue())) {
                    mail = mailData.getEmail();
                    customerProfile.setEmail(mailData.getEmail());
                    break;
                }
                mail = mailData.getEmail();
                customerProfile.setEmail(mailData.getEmail());
            }

        }
        // The user name is always set: to the chosen e-mail, or to "" when the list is null or
        // empty, in which case setEmail is never called.
        customerProfile.setUserName(mail);

        if (customerProfileNet.getBirthdate() != null) {
            customerProfile.setBirthDate(customerProfileNet.getBirthdate());
        }

        if(customerProfileNet.getTreatment() != null) {
            customerProfile.setTreatment(customerProfileNet.getTreatment().getTreatment());
        }
        if(customerProfileNet.getDocumentData() != null) {

            IdType idType = customerProfileNet.getDocumentData().getType();
            String idNumber = customerProfileNet.getDocumentData().getNumber();
            customerProfile.setDocumentType(idType);
            customerProfile.setDocumentNumber(idNumber);

            // The legal name is copied only when document data is present and the treatment is
            // Treatment.LEGAL; without document data it is skipped even for a legal treatment.
            if (customerProfileNet.getTreatment() == Treatment.LEGAL) {
                customerProfile.setLegalName(customerProfileNet.getLegalName());
            }
        }

        if(customerProfileNet.getGender() != null){
            customerProfile.setGender(customerProfileNet.getGender());
        }


        // The list is created even without address data, so the profile always receives a list,
        // empty in that case; setPrincipalAddressFirst reorders it in place, so its return value
        // is not needed.
        ArrayList<AddressResponse> addresses = new ArrayList<>();
        if (customerProfileNet.getAddressDatas() != null) {
            for(AddressNet addressNet : customerProfileNet.getAddressDatas()){
                addresses.add(AddressesDataMapper.addressNetToDomain(addressNet));
            }
            AddressesDataMapper.setPrincipalAddressFirst(addresses);
        }


        customerProfile.setAddresses(addresses);


        return customerProfile;
    }



    /**
     * Builds an update request from the profile's given name, surnames, gender, birth date and
     * document only; phones, e-mail and addresses are not carried. The profile must have a
     * document type, since getIdType is called on it.
     */
    public static UpdatePersonalDataRequest updateUserRequestFromCustomerProfile(CustomerProfile customerProfile) throws InvalidParameterException {

        String givenName = customerProfile.getGivenName();
        // This reverses the split done on the way in: surnames "A" and "B" give "A;B", and a null
        // second surname gives just the first, which may itself be null.
        String familyName = customerProfile.getSurName2() != null ? customerProfile.getSurName1() + ";" + customerProfile.getSurName2() : customerProfile.getSurName1();
        Date birthday = null;

        if(customerProfile.getBirthDate() != null){
            birthday = customerProfile.getBirthDate();
        }


        DocumentData documentData = new DocumentData();
        documentData.setType(customerProfile.getDocumentType().getIdType());
        documentData.setNumber(customerProfile.getDocumentNumber());



        UpdatePersonalDataRequest updatePersonalDataRequest = new UpdatePersonalDataRequest();

        updatePersonalDataRequest.setGivenName(givenName);
        updatePersonalDataRequest.setFamilyName(familyName);
        updatePersonalDataRequest.setGender(customerProfile.getGender());

        // The birth date is set only when present, so a null one leaves the request's own starting
        // value.
        if(birthday != null){
            updatePersonalDataRequest.setBirthdate(birthday);
        }

        updatePersonalDataRequest.setDocumentData(documentData);

        return updatePersonalDataRequest;

    }
}
