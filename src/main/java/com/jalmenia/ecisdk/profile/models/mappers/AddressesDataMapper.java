/*
 * Converts address data among the service model AddressNet, the create and update request objects
 * and the domain AddressResponse, and orders a domain list so the main address leads. Every method
 * is static and keeps no state, and each call builds a fresh object, except
 * setPrincipalAddressFirst, which reorders the list it is given in place and returns that same
 * list. Text from the service passes through StringUtils.removeTrailingSpaces, while request
 * values are copied as they are. Shipping contacts are converted by ShippingContactDataMapper.
 * CustomerProfileDataMapper maps each AddressNet here and then calls setPrincipalAddressFirst on
 * the result.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.enums.AddressTags;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressNet;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;

import java.util.ArrayList;
import java.util.Collections;

public class AddressesDataMapper {

    /**
     * Puts the main address at index 0 and, when a different address carries the billing flag,
     * that one at index 1; the other addresses keep their positions except where a swap moves
     * them. Nothing moves unless both a main and a billing address are found, so a list with only
     * a main address, or an empty list, comes back unchanged. When several addresses carry the
     * same flag, the last one found wins because the loop keeps overwriting.
     */
    public static ArrayList<AddressResponse> setPrincipalAddressFirst(ArrayList<AddressResponse> addresses){
        AddressResponse mainAddress = null;
        AddressResponse billingAddress = null;
        for(AddressResponse address : addresses){
            if(address.isMainAddress())
                mainAddress = address;

            if(address.isBillingAddress())
                billingAddress = address;
        }

        // Example: [A(billing), B, C(main)] becomes [C, B, A] after the first swap, billing A is
        // then found at index 2, and swapping 1 and 2 gives [C, A, B].
        if(mainAddress != null && billingAddress != null){

            // Ids are compared with equals, so the main address needs a non-null id here; an
            // address flagged both main and billing has a single id, and only it moves to the
            // front.
            if(mainAddress.getId().equals(billingAddress.getId())){
                Collections.swap(addresses, 0, addresses.indexOf(mainAddress));
            }else{
                int indexMain = addresses.indexOf(mainAddress);
                Collections.swap(addresses, 0, indexMain);
                // Looked up after the first swap, which may have moved the billing address
                int indexBilling = addresses.indexOf(billingAddress);
                if(mainAddress != billingAddress){
                    Collections.swap(addresses, 1, indexBilling);
                }
            }
        }
        return addresses;
    }

    public static AddressResponse addressNetToDomain(AddressNet addressNet){

        // A null input still yields a new AddressResponse, never null, with its fields left at
        // whatever AddressResponse starts with.
        AddressResponse address = new AddressResponse();

        if(addressNet != null){
            address.setId(addressNet.getId());
            boolean isMainAddress = false;
            boolean isBillingAddress = false;
            boolean isOneClickAddress = false;
            // An address counts as validated unless a pending-validation tag is seen, so one with
            // no tags or a null tag list ends up activated.
            boolean isAddressValidated = true;
            // Tags are matched by exact string equality; unknown tags and the commercial tag
            // change no flag, and a repeated tag just sets the same flag again.
            if(addressNet.getTags() != null) {
                for (String tag : addressNet.getTags()) {
                    if (tag.equals(AddressTags.DEFAULT.getValue())) {
                        isMainAddress = true;
                    } else if (tag.equals(AddressTags.BILLING.getValue())) {
                        isBillingAddress = true;
                    }
                    else if (tag.equals(AddressTags.COMMERCIAL.getValue())) {
                        continue;
                    }
                    else if (tag.equals(AddressTags.ONE_CLICK.getValue())) {
                        isOneClickAddress = true;
                    }else if (tag.equals(AddressTags.PENDING_VALIDATION.getValue())) {
                        isAddressValidated = false;
                    }
                }
            }
            address.setMainAddress(isMainAddress);
            address.setBillingAddress(isBillingAddress);
            address.setOneClick(isOneClickAddress);
            address.setAlias(StringUtils.removeTrailingSpaces(addressNet.getAlias()));
            address.setCountry(StringUtils.removeTrailingSpaces(addressNet.getCountry()));
            address.setRegion(StringUtils.removeTrailingSpaces(addressNet.getRegion()));
            // When the nested codes object is present it supplies all four codes and the top-level
            // code fields are ignored; only without it are the top-level fields read.
            if(addressNet.getCodes() != null){
                address.setRegionCode(StringUtils.removeTrailingSpaces(addressNet.getCodes().getRegionCode()));
                address.setMunicipalityCode(StringUtils.removeTrailingSpaces(addressNet.getCodes().getMunicipalityCode()));
                address.setLocalityCode(StringUtils.removeTrailingSpaces(addressNet.getCodes().getLocalityCode()));
                address.setStreetCode(StringUtils.removeTrailingSpaces(addressNet.getCodes().getStreetCode()));
            } else {
                address.setRegionCode(StringUtils.removeTrailingSpaces(addressNet.getRegionCode()));
                address.setMunicipalityCode(StringUtils.removeTrailingSpaces(addressNet.getMunicipalityCode()));
                address.setLocalityCode(StringUtils.removeTrailingSpaces(addressNet.getLocalityCode()));
                address.setStreetCode(StringUtils.removeTrailingSpaces(addressNet.getStreetCode()));
            }
            address.setMunicipality(StringUtils.removeTrailingSpaces(addressNet.getMunicipality()));
            address.setLocality(StringUtils.removeTrailingSpaces(addressNet.getLocality()));
            address.setPostalCode(StringUtils.removeTrailingSpaces(addressNet.getPostalCode()));
            address.setWayType(StringUtils.removeTrailingSpaces(addressNet.getWayType()));
            address.setWayName(StringUtils.removeTrailingSpaces(addressNet.getWayName()));
            address.setWayNumber(StringUtils.removeTrailingSpaces(addressNet.getWayNumber()));
            address.setUrbanization(StringUtils.removeTrailingSpaces(addressNet.getUrbanization()));
            address.setBuilding(StringUtils.removeTrailingSpaces(addressNet.getBuilding()));
            address.setStairs(StringUtils.removeTrailingSpaces(addressNet.getStairs()));
            address.setLevel(StringUtils.removeTrailingSpaces(addressNet.getLevel()));
            address.setDoor(StringUtils.removeTrailingSpaces(addressNet.getDoor()));
            address.setAdditionalInfo(StringUtils.removeTrailingSpaces(addressNet.getAdditionalInfo()));
            address.setPoBox(StringUtils.removeTrailingSpaces(addressNet.getPoBox()));
            // Without a shipping contact in the service data, the field is left as AddressResponse
            // initialises it.
            if(addressNet.getShippingContact() != null) {
                address.setShippingContact(ShippingContactDataMapper.shippingContactDataToDomain(addressNet.getShippingContact()));
            }
            address.setActivated(isAddressValidated);
        }
        return address;
    }

    /**
     * No id is set, and only the fields below are copied, untrimmed; the region, municipality,
     * locality and street codes, municipality, urbanization and PO box stay unset. The contact is
     * always passed to ShippingContactDataMapper.profileAddressContactToDomain, even when the
     * request holds none.
     */
    public static AddressResponse createAddressRequestToDomain(CreateAddressRequest createAddressRequest){

        AddressResponse address = new AddressResponse();
        address.setMainAddress(createAddressRequest.isMain());
        address.setBillingAddress(createAddressRequest.isBilling());
        address.setAlias(createAddressRequest.getAlias());
        address.setCountry(createAddressRequest.getCountry());
        address.setRegion(createAddressRequest.getRegion());
        address.setLocality(createAddressRequest.getLocality());
        address.setPostalCode(createAddressRequest.getPostalCode());
        address.setWayType(createAddressRequest.getWayType());
        address.setWayName(createAddressRequest.getWayName());
        address.setWayNumber(createAddressRequest.getWayNumber());
        address.setBuilding(createAddressRequest.getBuilding());
        address.setStairs(createAddressRequest.getStairs());
        address.setLevel(createAddressRequest.getLevel());
        address.setDoor(createAddressRequest.getDoor());
        address.setAdditionalInfo(createAddressRequest.getAdditionalInfo());
        address.setShippingContact(ShippingContactDataMapper.profileAddressContactToDomain(createAddressRequest.getContact()));


        return address;
    }

    /**
     * Copies the same fields as createAddressRequestToDomain plus the id, taken from the request's
     * identifier; the request's province becomes the domain region.
     */
    public static AddressResponse updateAddressRequestToDomain(UpdateAddressRequest updateAddressRequest){

        AddressResponse address = new AddressResponse();
        address.setId(updateAddressRequest.getIdentifier());
        address.setMainAddress(updateAddressRequest.isMain());
        address.setBillingAddress(updateAddressRequest.isBilling());
        address.setAlias(updateAddressRequest.getAlias());
        address.setCountry(updateAddressRequest.getCountry());
        address.setRegion(updateAddressRequest.getProvince());
        address.setLocality(updateAddressRequest.getLocality());
        address.setPostalCode(updateAddressRequest.getPostalCode());
        address.setWayType(updateAddressRequest.getWayType());
        address.setWayName(updateAddressRequest.getWayName());
        address.setWayNumber(updateAddressRequest.getWayNumber());
        address.setBuilding(updateAddressRequest.getBuilding());
        address.setStairs(updateAddressRequest.getStairs());
        address.setLevel(updateAddressRequest.getLevel());
        address.setDoor(updateAddressRequest.getDoor());
        address.setAdditionalInfo(updateAddressRequest.getAdditionalInfo());
        address.setShippingContact(ShippingContactDataMapper.profileAddressContactToDomain(updateAddressRequest.getContact()));


        return address;
    }

    /**
     * Builds the service body for an update, with several renamings: province goes to region,
     * locality code to setLocationCode and additional info to setIndications. Unlike the domain
     * mappers it also copies the codes, municipality, urbanization, PO box and tags, and it passes
     * the request's contact object through unconverted; no identifier is set.
     */
    public static UpdateAddressNet updateAddressRequestToNet(UpdateAddressRequest updateAddressRequest){
        UpdateAddressNet updateAddressNet = new UpdateAddressNet();

        updateAddressNet.setAlias(updateAddressRequest.getAlias());
        updateAddressNet.setCountry(updateAddressRequest.getCountry());
        updateAddressNet.setRegion(updateAddressRequest.getProvince());
        updateAddressNet.setRegionCode(updateAddressRequest.getRegionCode());
        updateAddressNet.setMunicipality(updateAddressRequest.getMunicipality());
        updateAddressNet.setMunicipalityCode(updateAddressRequest.getMunicipalityCode());
        updateAddressNet.setLocality(updateAddressRequest.getLocality());
        updateAddressNet.setLocationCode(updateAddressRequest.getLocalityCode());
        updateAddressNet.setPostalCode(updateAddressRequest.getPostalCode());
        updateAddressNet.setWayType(updateAddressRequest.getWayType());
        updateAddressNet.setWayName(updateAddressRequest.getWayName());
        updateAddressNet.setWayNumber(updateAddressRequest.getWayNumber());
        updateAddressNet.setStreetCode(updateAddressRequest.getStreetCode());
        updateAddressNet.setUrbanization(updateAddressRequest.getUrbanization());
        updateAddressNet.setBuilding(updateAddressRequest.getBuilding());
        updateAddressNet.setStairs(updateAddressRequest.getStairs());
        updateAddressNet.setLevel(updateAddressRequest.getLevel());
        updateAddressNet.setDoor(updateAddressRequest.getDoor());
        updateAddressNet.setIndications(updateAddressRequest.getAdditionalInfo());
        updateAddressNet.setPoBox(updateAddressRequest.getPoBox());
        updateAddressNet.setShippingContact(updateAddressRequest.getContact());


        updateAddressNet.setTags(updateAddressRequest.getTags());
        return updateAddressNet;

    }
}
