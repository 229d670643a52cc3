/*
 * Mutable holder for one schedule-form configuration record. Thirteen schedule fields each carry a
 * display label and three Integer flags for visible, editable and mandatory. Default selections
 * sit beside them, kept as uid strings and, for seven of them, as entity objects. No method
 * computes or checks anything: each getter returns its field and each setter overwrites it. So
 * what a flag value means, whether a uid matches its entity, and how the audit columns are filled
 * are all left to the code that fills and reads the object. The class is final and has only a
 * no-argument constructor, so instances start empty and are populated through setters.
 */
package com.valbelix.qinspect.model;

/**
 * It is the configuration where organization will define what fields will display
 * to create schedule.
 * 
 */
public final class ScheduleConfigField
{
    /**
     * Record key, null until setId is called; nothing in this class generates or checks it.
     */
    private Long id;
    /**
     * A label plus the three flags below form one field group, and the same four-member pattern
     * repeats for every schedule field down to poNumber. Adding a schedule field therefore means
     * adding a label, three flags and their eight accessors together.
     */
    private String actualFactoryLabel;
    /**
     * The flags are Integer rather than int, so an unset flag reads as null. Unboxing it, for
     * example in `if (cfg.getAuditorVisible() == 1)`, throws NullPointerException before any
     * comparison happens.
     */
    private Integer actualFactoryVisible;
    private Integer actualFactoryEditable;
    private Integer actualFactoryMandatory;
    /**
     * The auditor group follows the same label-and-three-flags layout as every other group; its
     * default is split across defaultAuditorUid and defaultAuditor.
     */
    private String auditorLabel;
    private Integer auditorVisible;
    private Integer auditorEditable;
    private Integer auditorMandatory;
    private String brandLabel;
    private Integer brandVisible;
    private Integer brandEditable;
    private Integer brandMandatory;
    private String categoryLabel;
    private Integer categoryVisible;
    private Integer categoryEditable;
    private Integer categoryMandatory;
    private String customerLabel;
    private Integer customerVisible;
    private Integer customerEditable;
    private Integer customerMandatory;
    private String descriptionLabel;
    private Integer descriptionVisible;
    private Integer descriptionEditable;
    private Integer descriptionMandatory;
    /**
     * Vendor shares the User entity type with auditor in the join fields below, so only the field
     * chosen tells the two roles apart.
     */
    private String vendorLabel;
    private Integer vendorVisible;
    private Integer vendorEditable;
    private Integer vendorMandatory;
    /**
     * The factory group is kept separate from the actualFactory group above; each has its own
     * label, flags and default uid, and setting one never touches the other.
     */
    private String factoryLabel;
    private Integer factoryVisible;
    private Integer factoryEditable;
    private Integer factoryMandatory;
    private String productTypeLabel;
    private Integer productTypeVisible;
    private Integer productTypeEditable;
    private Integer productTypeMandatory;
    private String designcodeLabel;
    private Integer designcodeVisible;
    private Integer designcodeEditable;
    private Integer designcodeMandatory;
    /**
     * The two quantity groups, offerQty and orderQty, hold only display settings here; no quantity
     * value is stored in this class.
     */
    private String offerQtyLabel;
    private Integer offerQtyVisible;
    private Integer offerQtyEditable;
    private Integer offerQtyMandatory;
    private String orderQtyLabel;
    private Integer orderQtyVisible;
    private Integer orderQtyEditable;
    private Integer orderQtyMandatory;
    private String poNumberLabel;
    private Integer poNumberVisible;
    private Integer poNumberEditable;
    private Integer poNumberMandatory;
    /**
     * Tenant and parent tenant are independent strings; nothing here links them or requires that
     * they differ.
     */
    private String tenantUid;
    private String parentTenantUid;
    /**
     * Audit columns are set one by one. For example, setModifiedTime does not update modifiedBy,
     * so a caller changing a record must set both or the pair falls out of step.
     */
    private String createdBy;
    private String modifiedBy;
    private Long createdTime;
    private Long modifiedTime;
    /**
     * Status and deleted are Integer values with no range enforced by the setters, and both read
     * as null until set.
     */
    private Integer status;
    private Integer deleted;
    /**
     * These default uids are stored independently of the join entities below. actualFactory has a
     * uid here but no entity field.
     */
    private String defaultActualFactoryUid;
    private String defaultVendorUid;
    private String defaultFactoryUid;
    private String defaultBrandUid;
    private String defaultCustomerUid;
    private String defaultAuditorUid;
    private String defaultCategoryUid;
    /**
     * The accessors keep this exact spelling (getDefaultProductTYpeUid, setDefaultProductTYpeUid),
     * so any code that maps properties by name must use it.
     */
    private String defaultProductTYpeUid;

    /**
     * Uid and name are a stored pair; neither is derived from the other, so changing one leaves
     * the other as it was.
     */
    private String auditTypeUid;
    private String auditTypeName;
    
    // Join entities
    private ProductType defaultProductType;
    private Category defaultCategory;
    /**
     * Vendor and auditor are both User objects; only the field used tells which role a given User
     * fills.
     */
    private User defaultVendor;
    private User defaultAuditor;
    private Brand defaultBrand;
    private Customer defaultCustomer;
    private Factory defaultFactory;
    
    /**
     * All fields are reference types, so a new instance has every label, flag, uid and entity
     * null.
     */
    public ScheduleConfigField() {
    }
    
    /**
     * Returns null on an instance whose id was never set.
     */
    public Long getId() {
        return this.id;
    }   

    public String getAuditorLabel() {
        return auditorLabel;
    }

    public String getBrandLabel() {
        return brandLabel;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public String getVendorLabel() {
        return vendorLabel;
    }

    public String getProductTypeLabel() {
        return productTypeLabel;
    }

    public String getDesigncodeLabel() {
        return designcodeLabel;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * The value is stored as given; nothing checks it against createdTime, so a modified time
     * earlier than the created time is accepted.
     */
    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
    
    public Integer getStatus() {
        return status;
    }

    public Integer getDeleted() {
        return deleted;
    }

    /**
     * Overwrites the key with no check, so a caller can re-key an existing instance, including
     * setting it back to null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * May return null when the flag was never set; callers deciding visibility must handle that
     * case themselves.
     */
    public Integer getAuditorVisible() {
        return auditorVisible;
    }

    public void setAuditorVisible(Integer auditorVisible) {
        this.auditorVisible = auditorVisible;
    }

    public Integer getAuditorEditable() {
        return auditorEditable;
    }

    public void setAuditorEditable(Integer auditorEditable) {
        this.auditorEditable = auditorEditable;
    }

    public Integer getAuditorMandatory() {
        return auditorMandatory;
    }

    public void setAuditorMandatory(Integer auditorMandatory) {
        this.auditorMandatory = auditorMandatory;
    }

    public Integer getBrandVisible() {
        return brandVisible;
    }

    public void setBrandVisible(Integer brandVisible) {
        this.brandVisible = brandVisible;
    }

    public Integer getBrandEditable() {
        return brandEditable;
    }

    public void setBrandEditable(Integer brandEditable) {
        this.brandEditable = brandEditable;
    }

    public Integer getBrandMandatory() {
        return brandMandatory;
    }

    /**
     * Each setter replaces only its own flag. Marking brand mandatory here does not change
     * brandVisible or brandEditable, so combinations such as mandatory but not visible are
     * accepted.
     */
    public void setBrandMandatory(Integer brandMandatory) {
        this.brandMandatory = brandMandatory;
    }

    public Integer getCategoryVisible() {
        return categoryVisible;
    }

    public void setCategoryVisible(Integer categoryVisible) {
        this.categoryVisible = categoryVisible;
    }

    public Integer getCategoryEditable() {
        return categoryEditable;
    }

    public void setCategoryEditable(Integer categoryEditable) {
        this.categoryEditable = categoryEditable;
    }

    public Integer getCategoryMandatory() {
        return categoryMandatory;
    }

    public void setCategoryMandatory(Integer categoryMandatory) {
        this.categoryMandatory = categoryMandatory;
    }

    public Integer getCustomerVisible() {
        return customerVisible;
    }

    public void setCustomerVisible(Integer customerVisible) {
        this.customerVisible = customerVisible;
    }

    public Integer getCustomerEditable() {
        return customerEditable;
    }

    public void setCustomerEditable(Integer customerEditable) {
        this.customerEditable = customerEditable;
    }

    public Integer getCustomerMandatory() {
        return customerMandatory;
    }

    public void setCustomerMandatory(Integer customerMandatory) {
        this.customerMandatory = customerMandatory;
    }

    public Integer getVendorVisible() {
        return vendorVisible;
    }

    public void setVendorVisible(Integer vendorVisible) {
        this.vendorVisible = vendorVisible;
    }

    public Integer getVendorEditable() {
        return vendorEditable;
    }

    public void setVendorEditable(Integer vendorEditable) {
        this.vendorEditable = vendorEditable;
    }

    public Integer getVendorMandatory() {
        return vendorMandatory;
    }

    public void setVendorMandatory(Integer vendorMandatory) {
        this.vendorMandatory = vendorMandatory;
    }

    public Integer getProductTypeVisible() {
        return productTypeVisible;
    }

    public void setProductTypeVisible(Integer productTypeVisible) {
        this.productTypeVisible = productTypeVisible;
    }

    public Integer getProductTypeEditable() {
        return productTypeEditable;
    }

    public void setProductTypeEditable(Integer productTypeEditable) {
        this.productTypeEditable = productTypeEditable;
    }

    public Integer getProductTypeMandatory() {
        return productTypeMandatory;
    }

    public void setProductTypeMandatory(Integer productTypeMandatory) {
        this.productTypeMandatory = productTypeMandatory;
    }

    public Integer getDesigncodeVisible() {
        return designcodeVisible;
    }

    public void setDesigncodeVisible(Integer designcodeVisible) {
        this.designcodeVisible = designcodeVisible;
    }

    public Integer getDesigncodeEditable() {
        return designcodeEditable;
    }

    public void setDesigncodeEditable(Integer designcodeEditable) {
        this.designcodeEditable = designcodeEditable;
    }

    public Integer getDesigncodeMandatory() {
        return designcodeMandatory;
    }

    public void setDesigncodeMandatory(Integer designcodeMandatory) {
        this.designcodeMandatory = designcodeMandatory;
    }

    /**
     * Label setters accept any string, including null or empty, with no trimming.
     */
    public void setAuditorLabel(String auditorLabel) {
        this.auditorLabel = auditorLabel;
    }

    public void setBrandLabel(String brandLabel) {
        this.brandLabel = brandLabel;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    public void setVendorLabel(String vendorLabel) {
        this.vendorLabel = vendorLabel;
    }

    public void setProductTypeLabel(String productTypeLabel) {
        this.productTypeLabel = productTypeLabel;
    }

    public void setDesigncodeLabel(String designcodeLabel) {
        this.designcodeLabel = designcodeLabel;
    }

    /**
     * Stored as passed; the class imposes no unit or format on the Long time values.
     */
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    /**
     * actualFactory's default exists only as this uid; there is no matching entity field to fill.
     */
    public String getDefaultActualFactoryUid() {
        return defaultActualFactoryUid;
    }

    public void setDefaultActualFactoryUid(String defaultActualFactoryUid) {
        this.defaultActualFactoryUid = defaultActualFactoryUid;
    }

    public String getDefaultVendorUid() {
        return defaultVendorUid;
    }

    public void setDefaultVendorUid(String defaultVendorUid) {
        this.defaultVendorUid = defaultVendorUid;
    }

    public String getDefaultFactoryUid() {
        return defaultFactoryUid;
    }

    public void setDefaultFactoryUid(String defaultFactoryUid) {
        this.defaultFactoryUid = defaultFactoryUid;
    }

    public String getDefaultBrandUid() {
        return defaultBrandUid;
    }

    public void setDefaultBrandUid(String defaultBrandUid) {
        this.defaultBrandUid = defaultBrandUid;
    }

    public String getDefaultCustomerUid() {
        return defaultCustomerUid;
    }

    public void setDefaultCustomerUid(String defaultCustomerUid) {
        this.defaultCustomerUid = defaultCustomerUid;
    }

    public String getDefaultAuditorUid() {
        return defaultAuditorUid;
    }

    public void setDefaultAuditorUid(String defaultAuditorUid) {
        this.defaultAuditorUid = defaultAuditorUid;
    }

    public String getFactoryLabel() {
        return factoryLabel;
    }

    public void setFactoryLabel(String factoryLabel) {
        this.factoryLabel = factoryLabel;
    }

    public Integer getFactoryVisible() {
        return factoryVisible;
    }

    public void setFactoryVisible(Integer factoryVisible) {
        this.factoryVisible = factoryVisible;
    }

    public Integer getFactoryEditable() {
        return factoryEditable;
    }

    public void setFactoryEditable(Integer factoryEditable) {
        this.factoryEditable = factoryEditable;
    }

    public Integer getFactoryMandatory() {
        return factoryMandatory;
    }

    public void setFactoryMandatory(Integer factoryMandatory) {
        this.factoryMandatory = factoryMandatory;
    }

    public String getDefaultCategoryUid() {
        return defaultCategoryUid;
    }

    public void setDefaultCategoryUid(String defaultCategoryUid) {
        this.defaultCategoryUid = defaultCategoryUid;
    }

    /**
     * Returns the joined Category object, which may be null even when defaultCategoryUid holds a
     * value.
     */
    public Category getDefaultCategory() {
        return defaultCategory;
    }

    /**
     * Replaces only the entity reference; defaultCategoryUid keeps its earlier value.
     */
    public void setDefaultCategory(Category defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    public Brand getDefaultBrand() {
        return defaultBrand;
    }

    public void setDefaultBrand(Brand defaultBrand) {
        this.defaultBrand = defaultBrand;
    }

    public User getDefaultAuditor() {
        return defaultAuditor;
    }

    /**
     * Shares the User type with setDefaultVendor; passing the same object to both is not
     * prevented.
     */
    public void setDefaultAuditor(User defaultAuditor) {
        this.defaultAuditor = defaultAuditor;
    }

    public User getDefaultVendor() {
        return defaultVendor;
    }

    public void setDefaultVendor(User defaultVendor) {
        this.defaultVendor = defaultVendor;
    }

    public Factory getDefaultFactory() {
        return defaultFactory;
    }

    public void setDefaultFactory(Factory defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Customer getDefaultCustomer() {
        return defaultCustomer;
    }

    public void setDefaultCustomer(Customer defaultCustomer) {
        this.defaultCustomer = defaultCustomer;
    }

    /**
     * The actualFactory flags behave like every other group's: null until set, and unrelated to
     * the factory flags.
     */
    public Integer getActualFactoryVisible() {
        return actualFactoryVisible;
    }

    public void setActualFactoryVisible(Integer actualFactoryVisible) {
        this.actualFactoryVisible = actualFactoryVisible;
    }

    public String getActualFactoryLabel() {
        return actualFactoryLabel;
    }

    public void setActualFactoryLabel(String actualFactoryLabel) {
        this.actualFactoryLabel = actualFactoryLabel;
    }

    public Integer getActualFactoryEditable() {
        return actualFactoryEditable;
    }

    public void setActualFactoryEditable(Integer actualFactoryEditable) {
        this.actualFactoryEditable = actualFactoryEditable;
    }

    public Integer getActualFactoryMandatory() {
        return actualFactoryMandatory;
    }

    public void setActualFactoryMandatory(Integer actualFactoryMandatory) {
        this.actualFactoryMandatory = actualFactoryMandatory;
    }

    /**
     * Returns the parent tenant uid exactly as stored; nothing here resolves it.
     */
    public String getParentTenantUid() {
        return parentTenantUid;
    }

    public void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    /**
     * Sets only this record's tenant uid; parentTenantUid is left unchanged.
     */
    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    /**
     * Returns the joined ProductType; it is set independently of defaultProductTYpeUid.
     */
    public ProductType getDefaultProductType()
    {
        return defaultProductType;
    }

    public void setDefaultProductType( ProductType defaultProductType )
    {
        this.defaultProductType = defaultProductType;
    }

    /**
     * Returns the uid under the field's own spelling; it can be non-null while
     * getDefaultProductType() returns null.
     */
    public String getDefaultProductTYpeUid()
    {
        return defaultProductTYpeUid;
    }

    public void setDefaultProductTYpeUid( String defaultProductTYpeUid )
    {
        this.defaultProductTYpeUid = defaultProductTYpeUid;
    }

    /**
     * The description group's flags are set independently of one another, like the other groups.
     */
    public Integer getDescriptionVisible()
    {
        return descriptionVisible;
    }

    public void setDescriptionVisible( Integer descriptionVisible )
    {
        this.descriptionVisible = descriptionVisible;
    }

    public Integer getDescriptionEditable()
    {
        return descriptionEditable;
    }

    public void setDescriptionEditable( Integer descriptionEditable )
    {
        this.descriptionEditable = descriptionEditable;
    }

    public Integer getDescriptionMandatory()
    {
        return descriptionMandatory;
    }

    public void setDescriptionMandatory( Integer descriptionMandatory )
    {
        this.descriptionMandatory = descriptionMandatory;
    }

    public String getDescriptionLabel()
    {
        return descriptionLabel;
    }

    public void setDescriptionLabel( String descriptionLabel )
    {
        this.descriptionLabel = descriptionLabel;
    }

    /**
     * Offer and order quantity groups share one layout but are stored separately, so configuring
     * one never affects the other.
     */
    public String getOfferQtyLabel()
    {
        return offerQtyLabel;
    }

    public void setOfferQtyLabel( String offerQtyLabel )
    {
        this.offerQtyLabel = offerQtyLabel;
    }

    public Integer getOfferQtyVisible()
    {
        return offerQtyVisible;
    }

    public void setOfferQtyVisible( Integer offerQtyVisible )
    {
        this.offerQtyVisible = offerQtyVisible;
    }

    public Integer getOfferQtyEditable()
    {
        return offerQtyEditable;
    }

    public void setOfferQtyEditable( Integer offerQtyEditable )
    {
        this.offerQtyEditable = offerQtyEditable;
    }

    public Integer getOfferQtyMandatory()
    {
        return offerQtyMandatory;
    }

    public void setOfferQtyMandatory( Integer offerQtyMandatory )
    {
        this.offerQtyMandatory = offerQtyMandatory;
    }

    public String getOrderQtyLabel()
    {
        return orderQtyLabel;
    }

    public void setOrderQtyLabel( String orderQtyLabel )
    {
        this.orderQtyLabel = orderQtyLabel;
    }

    public Integer getOrderQtyVisible()
    {
        return orderQtyVisible;
    }

    public void setOrderQtyVisible( Integer orderQtyVisible )
    {
        this.orderQtyVisible = orderQtyVisible;
    }

    public Integer getOrderQtyEditable()
    {
        return orderQtyEditable;
    }

    public void setOrderQtyEditable( Integer orderQtyEditable )
    {
        this.orderQtyEditable = orderQtyEditable;
    }

    public Integer getOrderQtyMandatory()
    {
        return orderQtyMandatory;
    }

    public void setOrderQtyMandatory( Integer orderQtyMandatory )
    {
        this.orderQtyMandatory = orderQtyMandatory;
    }

    /**
     * The purchase order number group follows the same four-member pattern; its label may be null
     * when never configured.
     */
    public String getPoNumberLabel()
    {
        return poNumberLabel;
    }

    public void setPoNumberLabel( String poNumberLabel )
    {
        this.poNumberLabel = poNumberLabel;
    }

    public Integer getPoNumberVisible()
    {
        return poNumberVisible;
    }

    public void setPoNumberVisible( Integer poNumberVisible )
    {
        this.poNumberVisible = poNumberVisible;
    }

    public Integer getPoNumberEditable()
    {
        return poNumberEditable;
    }

    public void setPoNumberEditable( Integer poNumberEditable )
    {
        this.poNumberEditable = poNumberEditable;
    }

    public Integer getPoNumberMandatory()
    {
        return poNumberMandatory;
    }

    public void setPoNumberMandatory( Integer poNumberMandatory )
    {
        this.poNumberMandatory = poNumberMandatory;
    }

    /**
     * Returns the audit type uid as stored; auditTypeName is not consulted.
     */
    public String getAuditTypeUid()
    {
        return auditTypeUid;
    }

    public void setAuditTypeUid( String auditTypeUid )
    {
        this.auditTypeUid = auditTypeUid;
    }

    public String getAuditTypeName()
    {
        return auditTypeName;
    }

    /**
     * Replaces only the name; auditTypeUid is unchanged, so callers must keep the two consistent
     * themselves.
     */
    public void setAuditTypeName( String auditTypeName )
    {
        this.auditTypeName = auditTypeName;
    }
}
