package com.jalmenia.ecisdk.profile.models.service;

import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.jalmenia.ecisdk.profile.models.CollectiveData;
import com.jalmenia.ecisdk.profile.models.EmailData;
import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.PlanData;
import com.jalmenia.ecisdk.profile.models.TagData;
import com.jalmenia.ecisdk.profile.models.enums.RequiredUpdate;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Profile net class.
 */
public class CustomerProfileNet {

    /**
     * Pairwise account identifier.<br>
     */
    @SerializedName("pairwise")
    private String pairwise;

    /**
     * Unique anonymous transactional guest user.<br>
     */
    @SerializedName("uatg")
    private String uatg;

    /**
     * Full name of the customer.
     */
    @SerializedName("name")
    private String name;

    /**
     * Given name of the customer.
     */
    @SerializedName("given_name")
    private String givenName;

    /**
     * Family name of the customer.
     */
    @SerializedName("family_name")
    private String familyName;

    /**
     * Treatment of the customer.
     */
    @SerializedName("treatment")
    private String treatment;

    /**
     * Legal name of customer.
     */
    @SerializedName("legal_name")
    private String legalName;

    /**
     * Whether the client is loyal.
     */
    @SerializedName("is_loyal_client")
    private boolean isLoyalClient;

    /**
     * Status of the customer.
     */
    @SerializedName("customerStatus")
    private String customerStatus;

    /**
     * Record type.
     */
    @SerializedName("record_type")
    private String recordType;

    /**
     * Document data of the customer.
     */
    @SerializedName("document")
    private DocumentData mDocumentData;

    /**
     * Commercial name of the client.
     */
    @SerializedName("commercial_name")
    private String commercialName;

    /**
     * Customer eci card list.
     */
    @SerializedName("eci_card")
    private ArrayList<CustomerEciCardDataNet> eciCards;

    /**
     * Customer eci subscription list.
     */
    @SerializedName("subscriptions")
    private ArrayList<CustomerSubscriptionsDataNet> subscriptions;

    /**
     * Gender of the customer.
     */
    @SerializedName("gender")
    private Gender gender;

    /**
     * Nickname of the customer.
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * Birth date of the customer.<br>
     * Default value: null.
     */
    @SerializedName("birthdate")
    private Date birthdate;

    /**
     * Customer’s nationality.
     */
    @SerializedName("nationality")
    private String nationality;

    /**
     * Customer locale
     */
    @SerializedName("locale")
    private String locale;

    /**
     * List of addresses of the customer.
     */
    @SerializedName("addresses")
    private ArrayList<AddressNet> mAddressDatas;

    /**
     * List of phones of the customer.
     */
    @SerializedName("phones")
    private ArrayList<PhoneData> mPhoneDatas;

    /**
     * List of email addresses of the customer.
     */
    @SerializedName("emails")
    private ArrayList<EmailData> mEmailDatas;

    /**
     * List of tags associated to a customer.
     */
    @SerializedName("tags")
    private ArrayList<TagData> mTagDatas;

    /**
     * List of collectives associated to a customer.
     */
    @SerializedName("collectives")
    private ArrayList<CollectiveData> mCollectiveDatas;

    /**
     * List of plans associated to a customer.
     */
    @SerializedName("plans")
    private ArrayList<PlanData> mPlanDatas;

    /**
     * List of payment methods associated to a customer.
     */
    @SerializedName("payments")
    private ArrayList<PaymentMethodNet> mPaymentDatas;

    /**
     * Constructor.
     *
     * @param nickname      Customer’s nickname
     * @param documentData  Customer’s document
     * @param birthdate     Customer’s birthdate
     * @param nationality   Customer’s nationality
     * @param mAddressDatas List of addresses of the customer
     * @param mPhoneDatas   List of phones of the customer
     * @param mEmailDatas   List of email addresses of the customer
     * @param mTagDatas     List of tags of the customer
     * @param mCollectiveDatas List of collectives of the customer
     * @throws InvalidParameterException if the given name or family name is not valid
     */
    public CustomerProfileNet(String treatment, String pairwise, String uatg,
                              String name, String givenName, String familyName, Gender gender,
                              String nickname, DocumentData documentData, Date birthdate, String nationality,
                              String locale,
                              ArrayList<AddressNet> mAddressDatas, ArrayList<PhoneData> mPhoneDatas,
                              ArrayList<EmailData> mEmailDatas, ArrayList<TagData> mTagDatas,
                              ArrayList<CollectiveData> mCollectiveDatas, ArrayList<PlanData> planDatas,
                              ArrayList<PaymentMethodNet> paymentDatas) throws InvalidParameterException {

        // Treatment, pairwise and uatg are assigned without any validation.
        setTreatment(treatment);
        this.pairwise = pairwise;
        this.uatg = uatg;

        setName(name);
        // The given-name and family-name setters throw InvalidParameterException when Validator
        // rejects the value. In that case construction stops and no object is returned.
        setGivenName(givenName);
        setFamilyName(familyName);
        setGender(gender);

        setNickname(nickname);
        setDocumentData(documentData);
        setBirthdate(birthdate);
        setNationality(nationality);
        setLocale(locale);
        setAddressDatas(mAddressDatas);
        setPhoneDatas(mPhoneDatas);
        setEmailDatas(mEmailDatas);
        setTags(mTagDatas);
        setCollectiveDatas(mCollectiveDatas);
        setPlanDatas(planDatas);
        setPaymentDatas(paymentDatas);

    }

    /**
     * Gson can build the object through this constructor. It runs no validation, so the name
     * fields may hold values the other constructor would reject.
     */
    public CustomerProfileNet() {

    }

    /**
     * Gets list of required updates.
     *
     * @param customerProfileNet Customer profile net object to be checked
     * @return always null
     */
    public ArrayList<RequiredUpdate> profileRequiredUpdates(CustomerProfileNet customerProfileNet) {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (obj == this)
            return true;

        if (!(obj instanceof CustomerProfileNet))
            return false;

        // Only the same object is equal, as the identity hashCode below requires.
        return false;

    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /* ==========================================================================================
     * GETTERS
     * ========================================================================================== */

    /**
     * Gets pairwise.
     *
     * @return the pairwise
     */
    public String getPairwise() {
        return pairwise;
    }

    /**
     * Sets pairwise.
     *
     * @param pairwise the pairwise
     */
    public void setPairwise(String pairwise) {
        this.pairwise = pairwise;
    }

    /**
     * Gets uatg.
     *
     * @return the uatg
     */
    public String getUatg() {
        return uatg;
    }

    /**
     * Sets uatg.
     *
     * @param uatg the uatg
     */
    public void setUatg(String uatg) {
        this.uatg = uatg;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    private void setName(String name) {
        this.name = name;
    }

    /**
     * Gets given name.
     *
     * @return the name
     */
    public String getGivenName() {
        return givenName;
    }

    /**
     * Sets given name.
     *
     * @param givenName the given name
     * @throws InvalidParameterException the invalid parameter exception
     */
    private void setGivenName(String givenName) throws InvalidParameterException {
        // Any given name that Validator.isValidName refuses is rejected with an empty-message
        // exception, and the field keeps its previous value.
        if (!Validator.isValidName(givenName))
            throw new InvalidParameterException("");
        this.givenName = givenName;
    }

    /**
     * Gets family name.
     *
     * @return the familyName
     */
    public String getFamilyName() {
        return familyName;
    }

    /**
     * Sets family name.
     *
     * @param familyName the familyName
     * @throws InvalidParameterException the invalid parameter exception
     */
    private void setFamilyName(String familyName) throws InvalidParameterException {
        // Any family name that Validator.isValidFamilyName refuses is rejected with an
        // empty-message exception, and the field keeps its previous value.
        if (!Validator.isValidFamilyName(familyName))
            throw new InvalidParameterException("");

        this.familyName = familyName;
    }

    /**
     * Gets gender.
     *
     * @return the gender
     */
    public Gender getGender() {
        return gender;
    }

    /**
     * Sets gender.
     *
     * @param gender the gender
     */
    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * Gets nickname.
     *
     * @return the nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * Sets nickname.
     *
     * @param nickname the nickname
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Gets document data.
     *
     * @return the document data
     */
    public DocumentData getDocumentData() {
        // Reads the same field as getmDocumentData.
        return mDocumentData;
    }

    /**
     * Sets document data.
     *
     * @param documentData the document data
     */
    public void setDocumentData(DocumentData documentData) {
        // Writes the same field as setmDocumentData, so the two setters overwrite each other.
        this.mDocumentData = documentData;
    }

    /**
     * Gets birthdate.
     *
     * @return the birthdate
     */
    public Date getBirthdate() {
        // Returns a copy, so changing the returned Date does not alter the stored birthdate.
        if (birthdate != null)
            return new Date(birthdate.getTime());
        return null;
    }

    /**
     * Sets birthdate.
     *
     * @param birthdate the birthdate
     */
    public void setBirthdate(Date birthdate) {
        // Stores a copy, so later changes to the caller's Date do not reach this object; null
        // stays null.
        this.birthdate = birthdate != null ? new Date(birthdate.getTime()) : null;
    }

    /**
     * Gets nationality.
     *
     * @return the nationality
     */
    public String getNationality() {
        return nationality;
    }

    /**
     * Sets nationality.
     *
     * @param nationality the nationality
     */
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Gets locale.
     *
     * @return the locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets locale.
     *
     * @param locale the locale
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Gets address datas.
     *
     * @return the address datas
     */
    public ArrayList<AddressNet> getAddressDatas() {
        // Returns the stored list itself, so caller changes show up in this object. It reads the
        // same field as getmAddressDatas.
        return mAddressDatas;
    }

    /**
     * Sets address datas.
     *
     * @param addressDatas the address datas
     */
    public void setAddressDatas(ArrayList<AddressNet> addressDatas) {
        // Stores the caller's list by reference; the setmAddressDatas setter writes the same
        // field.
        this.mAddressDatas = addressDatas;
    }

    /**
     * Gets phone datas.
     *
     * @return the phone datas
     */
    public ArrayList<PhoneData> getPhoneDatas() {
        // Returns the stored list itself; it reads the same field as getmPhoneDatas.
        return mPhoneDatas;
    }

    /**
     * Sets phone datas.
     *
     * @param phoneDatas the phone datas
     */
    public void setPhoneDatas(ArrayList<PhoneData> phoneDatas) {
        this.mPhoneDatas = phoneDatas;
    }

    /**
     * Gets email datas.
     *
     * @return the email datas
     */
    public ArrayList<EmailData> getEmailDatas() {
        // Returns the stored list itself; it reads the same field as getmEmailDatas.
        return mEmailDatas;
    }

    /**
     * Sets email datas.
     *
     * @param emailDatas the email datas
     */
    public void setEmailDatas(ArrayList<EmailData> emailDatas) {
        this.mEmailDatas = emailDatas;
    }


    /**
     * Gets tag datas.
     *
     * @return the tag datas
     */
    public ArrayList<TagData> getTags() {
        // Returns the stored list itself; it reads the same field as getmTagDatas.
        return mTagDatas;
    }

    /**
     * Sets tag datas.
     *
     * @param tagDatas the tag datas
     */
    public void setTags(ArrayList<TagData> tagDatas) {
        this.mTagDatas = tagDatas;
    }

    /**
     * Gets collective datas.
     *
     * @return the collective datas
     */
    public ArrayList<CollectiveData> getCollectiveDatas() {
        // Returns the stored list itself; it reads the same field as getmCollectiveDatas.
        return mCollectiveDatas;
    }

    /**
     * Sets collective datas.
     *
     * @param collectiveDatas the collective datas
     */
    public void setCollectiveDatas(ArrayList<CollectiveData> collectiveDatas) {
        this.mCollectiveDatas = collectiveDatas;
    }

    /**
     * Gets plans datas.
     *
     * @return the plans data
     */
    public ArrayList<PlanData> getPlanDatas() {
        // Returns the stored list itself; it reads the same field as getmPlanDatas.
        return mPlanDatas;
    }

    /**
     * Sets plans data.
     *
     * @param planDatas the plan datas
     */
    public void setPlanDatas(ArrayList<PlanData> planDatas) {
        this.mPlanDatas = planDatas;
    }

    /**
     * Gets payments data.
     *
     * @return the payments data
     */
    public ArrayList<PaymentMethodNet> getPaymentDatas() {
        // Returns the stored list itself; it reads the same field as getmPaymentDatas.
        return mPaymentDatas;
    }

    /**
     * Sets payments data.
     *
     * @param paymentDatas the payment datas
     */
    public void setPaymentDatas(ArrayList<PaymentMethodNet> paymentDatas) {
        this.mPaymentDatas = paymentDatas;
    }

    /**
     * Gets treatment.
     *
     * @return the treatment
     */
    public Treatment getTreatment() {
        // The treatment is kept as the raw JSON string and converted through
        // Treatment.getTreatment on every call. What an unrecognised string yields depends on that
        // method.
        return Treatment.getTreatment(treatment);
    }

    /**
     * Sets treatment.
     *
     * @param treatment the treatment
     */
    public void setTreatment(String treatment) {
        // Takes the raw string; it is not checked against Treatment here.
        this.treatment = treatment;
    }

    /**
     * Gets legal name.
     *
     * @return the legal name
     */
    public String getLegalName() {
        return legalName;
    }

    /**
     * Sets legal name.
     *
     * @param legalName the legal name
     */
    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    /**
     * Is loyal client boolean.
     *
     * @return the boolean
     */
    public boolean isLoyalClient() {
        // False when the value was never set, since a primitive boolean cannot be null.
        return isLoyalClient;
    }

    /**
     * Sets loyal client.
     *
     * @param loyalClient the loyal client
     */
    public void setLoyalClient(boolean loyalClient) {
        isLoyalClient = loyalClient;
    }

    /**
     * Gets customer status.
     *
     * @return the customer status
     */
    public String getCustomerStatus() {
        return customerStatus;
    }

    /**
     * Sets customer status.
     *
     * @param customerStatus the customer status
     */
    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    /**
     * Gets record type.
     *
     * @return the record type
     */
    public String getRecordType() {
        return recordType;
    }

    /**
     * Sets record type.
     *
     * @param recordType the record type
     */
    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * Gets m document data.
     *
     * @return the m document data
     */
    public DocumentData getmDocumentData() {
        // Same field as getDocumentData.
        return mDocumentData;
    }

    /**
     * Sets m document data.
     *
     * @param mDocumentData the m document data
     */
    public void setmDocumentData(DocumentData mDocumentData) {
        this.mDocumentData = mDocumentData;
    }

    /**
     * Gets commercial name.
     *
     * @return the commercial name
     */
    public String getCommercialName() {
        return commercialName;
    }

    /**
     * Sets commercial name.
     *
     * @param commercialName the commercial name
     */
    public void setCommercialName(String commercialName) {
        this.commercialName = commercialName;
    }

    /**
     * Gets m address datas.
     *
     * @return the m address datas
     */
    public ArrayList<AddressNet> getmAddressDatas() {
        // Same field as getAddressDatas; both accessor pairs read and write one list.
        return mAddressDatas;
    }

    /**
     * Sets m address datas.
     *
     * @param mAddressDatas the m address datas
     */
    public void setmAddressDatas(ArrayList<AddressNet> mAddressDatas) {
        this.mAddressDatas = mAddressDatas;
    }

    /**
     * Gets m phone datas.
     *
     * @return the m phone datas
     */
    public ArrayList<PhoneData> getmPhoneDatas() {
        // Same field as getPhoneDatas.
        return mPhoneDatas;
    }

    /**
     * Sets m phone datas.
     *
     * @param mPhoneDatas the m phone datas
     */
    public void setmPhoneDatas(ArrayList<PhoneData> mPhoneDatas) {
        this.mPhoneDatas = mPhoneDatas;
    }

    /**
     * Gets m email datas.
     *
     * @return the m email datas
     */
    public ArrayList<EmailData> getmEmailDatas() {
        // Same field as getEmailDatas.
        return mEmailDatas;
    }

    /**
     * Sets m email datas.
     *
     * @param mEmailDatas the m email datas
     */
    public void setmEmailDatas(ArrayList<EmailData> mEmailDatas) {
        this.mEmailDatas = mEmailDatas;
    }

    /**
     * Gets m tag datas.
     *
     * @return the m tag datas
     */
    public ArrayList<TagData> getmTagDatas() {
        // Same field as getTags.
        return mTagDatas;
    }

    /**
     * Sets m tag datas.
     *
     * @param mTagDatas the m tag datas
     */
    public void setmTagDatas(ArrayList<TagData> mTagDatas) {
        this.mTagDatas = mTagDatas;
    }

    /**
     * Gets m collective datas.
     *
     * @return the m collective datas
     */
    public ArrayList<CollectiveData> getmCollectiveDatas() {
        // Same field as getCollectiveDatas.
        return mCollectiveDatas;
    }

    /**
     * Sets m collective datas.
     *
     * @param mCollectiveDatas the m collective datas
     */
    public void setmCollectiveDatas(ArrayList<CollectiveData> mCollectiveDatas) {
        this.mCollectiveDatas = mCollectiveDatas;
    }

    /**
     * Gets m plan datas.
     *
     * @return the m plan datas
     */
    public ArrayList<PlanData> getmPlanDatas() {
        // Same field as getPlanDatas.
        return mPlanDatas;
    }

    /**
     * Sets m plan datas.
     *
     * @param mPlanDatas the m plan datas
     */
    public void setmPlanDatas(ArrayList<PlanData> mPlanDatas) {
        this.mPlanDatas = mPlanDatas;
    }

    /**
     * Gets m payment datas.
     *
     * @return the m payment datas
     */
    public ArrayList<PaymentMethodNet> getmPaymentDatas() {
        // Same field as getPaymentDatas.
        return mPaymentDatas;
    }

    /**
     * Sets m payment datas.
     *
     * @param mPaymentDatas the m payment datas
     */
    public void setmPaymentDatas(ArrayList<PaymentMethodNet> mPaymentDatas) {
        this.mPaymentDatas = mPaymentDatas;
    }

    /**
     * Gets eci cards.
     *
     * @return the eci cards
     */
    public ArrayList<CustomerEciCardDataNet> getEciCards() {
        // Returns the stored list itself, or null when nothing was set.
        return eciCards;
    }

    /**
     * Sets eci cards.
     *
     * @param eciCards the eci cards
     */
    public void setEciCards(ArrayList<CustomerEciCardDataNet> eciCards) {
        this.eciCards = eciCards;
    }

    /**
     * Gets subscriptions.
     *
     * @return the subscriptions
     */
    public ArrayList<CustomerSubscriptionsDataNet> getSubscriptions() {
        // Returns the stored list itself, or null when nothing was set.
        return subscriptions;
    }

    /**
     * Sets subscriptions.
     *
     * @param subscriptions the subscriptions
     */
    public void setSubscriptions(ArrayList<CustomerSubscriptionsDataNet> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
