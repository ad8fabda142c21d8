/*
 * Copies view references from the activity's inflated layout into the fields of MyCompanyActivity,
 * and later clears them. bind looks up each of seventeen ids on source through the finder, casts
 * each found view to its field's declared type and stores it on target. unbind sets the same
 * seventeen fields back to null. ButterKnife.bind(this) in MyCompanyActivity.onCreate runs bind
 * after setContentView, so every view exists before the activity's listeners and data code touch
 * these fields.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * The bound T lets bind and unbind write the package-private fields of MyCompanyActivity or a
 * subclass, so this class has to stay in the same package as the activity for those writes to
 * compile.
 */
public class MyCompanyActivity$$ViewBinder<T extends com.quarivia.yht.activity.MyCompanyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through the same two steps. findRequiredView throws if the id is absent from
   * source, and castView throws if the view is not of the field's type. Both exceptions name the
   * field through the quoted string, so a layout change that drops or retypes a view stops the
   * activity here instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; its value matters only between a find and the cast on
    // the next line.
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.my_company_name_textView, "field 'myCompanyNameTextView'");
    target.myCompanyNameTextView = finder.castView(view, R.id.my_company_name_textView, "field 'myCompanyNameTextView'");
    view = finder.findRequiredView(source, R.id.my_company_type_textView, "field 'myCompanyTypeTextView'");
    target.myCompanyTypeTextView = finder.castView(view, R.id.my_company_type_textView, "field 'myCompanyTypeTextView'");
    view = finder.findRequiredView(source, R.id.my_company_business_textView, "field 'myCompanyBusinessTextView'");
    target.myCompanyBusinessTextView = finder.castView(view, R.id.my_company_business_textView, "field 'myCompanyBusinessTextView'");
    view = finder.findRequiredView(source, R.id.my_company_telephone_textView, "field 'myCompanyTelephoneTextView'");
    target.myCompanyTelephoneTextView = finder.castView(view, R.id.my_company_telephone_textView, "field 'myCompanyTelephoneTextView'");
    view = finder.findRequiredView(source, R.id.my_company_fax_textView, "field 'myCompanyFaxTextView'");
    target.myCompanyFaxTextView = finder.castView(view, R.id.my_company_fax_textView, "field 'myCompanyFaxTextView'");
    // Each of the three certificate rows binds an image, an arrow and the clickable row; the
    // activity hides the arrow and ignores a row click when that certificate's path is empty.
    view = finder.findRequiredView(source, R.id.my_company_business_license_imageView, "field 'myCompanyBusinessLicenseImageView'");
    target.myCompanyBusinessLicenseImageView = finder.castView(view, R.id.my_company_business_license_imageView, "field 'myCompanyBusinessLicenseImageView'");
    view = finder.findRequiredView(source, R.id.my_company_business_license_arrow, "field 'myCompanyBusinessLicenseArrow'");
    target.myCompanyBusinessLicenseArrow = finder.castView(view, R.id.my_company_business_license_arrow, "field 'myCompanyBusinessLicenseArrow'");
    view = finder.findRequiredView(source, R.id.my_company_business_license_relativeLayout, "field 'myCompanyBusinessLicenseRelativeLayout'");
    target.myCompanyBusinessLicenseRelativeLayout = finder.castView(view, R.id.my_company_business_license_relativeLayout, "field 'myCompanyBusinessLicenseRelativeLayout'");
    view = finder.findRequiredView(source, R.id.my_company_tax_registration_certificate_imageView, "field 'myCompanyTaxRegistrationCertificateImageView'");
    target.myCompanyTaxRegistrationCertificateImageView = finder.castView(view, R.id.my_company_tax_registration_certificate_imageView, "field 'myCompanyTaxRegistrationCertificateImageView'");
    view = finder.findRequiredView(source, R.id.my_company_tax_registration_certificate_arrow, "field 'myCompanyTaxRegistrationCertificateArrow'");
    target.myCompanyTaxRegistrationCertificateArrow = finder.castView(view, R.id.my_company_tax_registration_certificate_arrow, "field 'myCompanyTaxRegistrationCertificateArrow'");
    // This id and field are spelled with me rather than my, unlike their neighbours; the
    // activity's field and click switch use the same spelling, so renaming one side alone breaks
    // the match.
    view = finder.findRequiredView(source, R.id.me_company_tax_registration_certificate_relativeLayout, "field 'meCompanyTaxRegistrationCertificateRelativeLayout'");
    target.meCompanyTaxRegistrationCertificateRelativeLayout = finder.castView(view, R.id.me_company_tax_registration_certificate_relativeLayout, "field 'meCompanyTaxRegistrationCertificateRelativeLayout'");
    view = finder.findRequiredView(source, R.id.my_company_organization_code_certificate_imageView, "field 'myCompanyOrganizationCodeCertificateImageView'");
    target.myCompanyOrganizationCodeCertificateImageView = finder.castView(view, R.id.my_company_organization_code_certificate_imageView, "field 'myCompanyOrganizationCodeCertificateImageView'");
    view = finder.findRequiredView(source, R.id.my_company_organization_code_certificate_arrow, "field 'myCompanyOrganizationCodeCertificateArrow'");
    target.myCompanyOrganizationCodeCertificateArrow = finder.castView(view, R.id.my_company_organization_code_certificate_arrow, "field 'myCompanyOrganizationCodeCertificateArrow'");
    view = finder.findRequiredView(source, R.id.my_company_organization_code_certificate_relativeLayout, "field 'myCompanyOrganizationCodeCertificateRelativeLayout'");
    target.myCompanyOrganizationCodeCertificateRelativeLayout = finder.castView(view, R.id.my_company_organization_code_certificate_relativeLayout, "field 'myCompanyOrganizationCodeCertificateRelativeLayout'");
    // The two bank fields receive only the first bank card from the response.
    view = finder.findRequiredView(source, R.id.my_company_bank_textView, "field 'myCompanyBankTextView'");
    target.myCompanyBankTextView = finder.castView(view, R.id.my_company_bank_textView, "field 'myCompanyBankTextView'");
    view = finder.findRequiredView(source, R.id.my_company_bank_no_textView, "field 'myCompanyBankNoTextView'");
    target.myCompanyBankNoTextView = finder.castView(view, R.id.my_company_bank_no_textView, "field 'myCompanyBankNoTextView'");
  }

  /**
   * Sets each field that bind assigned back to null, so the target no longer refers to these
   * views; it does not remove the click listeners the activity set on them.
   */
  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.myCompanyNameTextView = null;
    target.myCompanyTypeTextView = null;
    target.myCompanyBusinessTextView = null;
    target.myCompanyTelephoneTextView = null;
    target.myCompanyFaxTextView = null;
    target.myCompanyBusinessLicenseImageView = null;
    target.myCompanyBusinessLicenseArrow = null;
    target.myCompanyBusinessLicenseRelativeLayout = null;
    target.myCompanyTaxRegistrationCertificateImageView = null;
    target.myCompanyTaxRegistrationCertificateArrow = null;
    target.meCompanyTaxRegistrationCertificateRelativeLayout = null;
    target.myCompanyOrganizationCodeCertificateImageView = null;
    target.myCompanyOrganizationCodeCertificateArrow = null;
    target.myCompanyOrganizationCodeCertificateRelativeLayout = null;
    target.myCompanyBankTextView = null;
    target.myCompanyBankNoTextView = null;
  }
}
