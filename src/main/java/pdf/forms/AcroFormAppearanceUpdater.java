/*
 * Prepares a PDF interactive form for display as a DocumentFixup, in three stages. Each stage
 * obtains the InteractiveForm afresh from the document and does nothing when there is none. The
 * first stage sets a default appearance string when that is missing or empty, and creates default
 * resources and a font dictionary when they are absent. It also passes the standard Type 1
 * Helvetica and ZapfDingbats fonts to the resources for whichever of those names the font
 * dictionary lacks. The other two stages run only when the form's NeedAppearances flag is true. If
 * the form has no fields, fields are rebuilt from page widgets, and text fields whose default
 * appearance names an unknown font have an embedded TrueType font passed to the resources under
 * that name. Finally, appearance streams are regenerated and the flag is cleared.
 */
package pdf.forms;

import cos.DictionaryObject;
import cos.NameObject;
import cos.StringObject;

import cosutil.CosArrays;

import fixups.DocumentFixup;

import fontfiles.TrueTypeFontFile;

import formfields.FormField;
import formfields.FormFieldTree;
import formfields.InteractiveForm;
import formfields.TextFormField;

import formprocessors.AppearanceGenerationProcessor;
import formprocessors.OrphanWidgetsProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import logging.Logger;

import org.apache.pdfbox.pdmodel.c_2;
import org.apache.pdfbox.pdmodel.e_2;

import pdffonts.EmbeddedTrueTypeFont;
import pdffonts.FontMapperRegistry;
import pdffonts.FontMatch;
import pdffonts.StandardType1Font;

public class AcroFormAppearanceUpdater extends DocumentFixup {


    public AcroFormAppearanceUpdater(org.apache.pdfbox.pdmodel.a document) {
        super(document);
    }



    @Override
    public void apply() {

        // make sure the form has a default appearance and default font resources
        {
            // When no form is obtained, this whole first stage is skipped.
            InteractiveForm acroForm = ((org.apache.pdfbox.pdmodel.a) this.document).d().b(null);
            if (acroForm != null) {
                // default appearance (/DA)
                String taken = acroForm.dictionary.getString(NameObject.DEFAULT_APPEARANCE);
                // A missing /DA is treated like an empty one, so a single length check covers
                // both.
                if (taken == null)
                {
                    taken = "";
                }

                // Only an absent or empty value is replaced, and the dictionary is then flagged
                // with setNeedToBeUpdated; any existing default appearance is kept as it is.
                if (taken.length() == 0) {
                    // Helvetica, auto size, black
                    acroForm.dictionary.setString(NameObject.DEFAULT_APPEARANCE, "/Helv 0 Tf 0 g ");
                    acroForm.dictionary.setNeedToBeUpdated(true);
                }

                e_2 acroFormFields = acroForm.getDefaultResources();
                // Missing default resources get a fresh e_2 stored under /DR, so the font checks
                // below always have a resources object to work on.
                if (acroFormFields == null) {
                    acroFormFields = new e_2();
                    acroForm.dictionary.setObjectItem(NameObject.DEFAULT_RESOURCES, acroFormFields);
                    acroForm.dictionary.setNeedToBeUpdated(true);
                }

                // fonts of the default resources (/DR)
                DictionaryObject defaultForm = acroFormFields.e;
                DictionaryObject defaultResources = defaultForm.getDictionary(NameObject.FONT);
                // If there is no /Font entry, an empty dictionary is stored there, so both
                // containsKey checks below find their names missing.
                if (defaultResources == null) {
                    defaultResources = new DictionaryObject();
                    acroFormFields.e.setItem(NameObject.FONT, defaultResources);
                }

                // Each standard font is passed in only when its name is absent, so an existing
                // entry under that name is left alone, whatever it points to.
                if (!defaultResources.containsKey(NameObject.HELVETICA)) {
                    acroFormFields.e(NameObject.FONT, NameObject.HELVETICA, StandardType1Font.HELVETICA);
                    acroFormFields.e.setNeedToBeUpdated(true);
                    defaultResources.setNeedToBeUpdated(true);
                }
                if (!defaultResources.containsKey(NameObject.ZAPF_DINGBATS)) {
                    acroFormFields.e(NameObject.FONT, NameObject.ZAPF_DINGBATS, StandardType1Font.ZAPF_DINGBATS);
                    acroFormFields.e.setNeedToBeUpdated(true);
                    defaultResources.setNeedToBeUpdated(true);
                }
            }
        }

        // The form is obtained again; the remaining stages run only when /NeedAppearances is
        // present and true, since a missing key reads as false.
        InteractiveForm needAppearancesForm = ((org.apache.pdfbox.pdmodel.a) this.document).d().b(null);
        if (needAppearancesForm != null && needAppearancesForm.dictionary.getBoolean(NameObject.NEED_APPEARANCES,
                false)) {
            // no fields: rebuild them from the page widgets
            if (needAppearancesForm.getFields().isEmpty()) {
                // Fields are rebuilt only when the form lists none; a form that already has fields
                // goes straight to appearance generation. The processor built here supplies
                // resolveFieldsFromWidgets and its logger, and works on this fixup's document.
                OrphanWidgetsProcessor fieldBuilder = new OrphanWidgetsProcessor((org.apache.pdfbox.pdmodel.a) this.document);
                InteractiveForm builderForm = ((org.apache.pdfbox.pdmodel.a) fieldBuilder.document).d().b(null);
                if (builderForm != null) {
                    // One name map and one field list are passed to resolveFieldsFromWidgets for
                    // every page, so their contents accumulate across pages.
                    HashMap<String, FormField> fieldsByName = new HashMap<>();
                    OrphanWidgetsProcessor.LOG.debug("rebuilding fields from widgets");
                    ArrayList<FormField> fields = new ArrayList<>();
                    Iterator<c_2> pages = ((org.apache.pdfbox.pdmodel.a) fieldBuilder.document).l().iterator();
                    while (pages.hasNext()) {
                        c_2 page = pages.next();
                        try {
                            fieldBuilder.resolveFieldsFromWidgets(builderForm, fields, page.b(), fieldsByName);
                        } catch (IOException e) {
                            // A page whose annotations can't be read is logged and skipped, and
                            // the loop continues with the next page.
                            OrphanWidgetsProcessor.LOG.debug(android.support.v4.media.e_2.a("couldn't read annotations for page ")
                                    .append(e.getMessage()).toString());
                        }
                    }
                    // The collected list replaces /Fields, even when no widgets were found and the
                    // list is empty.
                    builderForm.dictionary.setItem(NameObject.FIELDS, CosArrays.toCosArray(fields));
                    // add missing fonts named in the fields' default appearance
                    Iterator<FormField> fieldIterator = new FormFieldTree(builderForm).iterator();
                    // Walks the rebuilt field tree; only text fields are examined for fonts.
                    while (fieldIterator.hasNext()) {
                        FormField field = fieldIterator.next();
                        if (field instanceof TextFormField) {
                            e_2 resources = builderForm.getDefaultResources();
                            TextFormField textField = (TextFormField) field;
                            // The default appearance may be inherited from a parent field; when
                            // none exists, the empty string fails the check below and the field is
                            // skipped.
                            StringObject appearanceString = (StringObject) textField.getInheritedAttribute(NameObject.DEFAULT_APPEARANCE);
                            String appearance = appearanceString == null ? "" : appearanceString.getText();
                            if (appearance.startsWith("/") && appearance.length() > 1) {
                                // The font name is the text between the leading slash and the
                                // first space, so "/Arial 12 Tf 0 g" yields Arial.
                                NameObject fontName = NameObject.of(appearance.substring(1, appearance.indexOf(" ")));
                                if (resources != null) {
                                    try {
                                        // Only when b returns null for that name does it search
                                        // for a TrueType font; otherwise the field is left as it
                                        // is.
                                        if (resources.b(fontName) == null) {
                                            Logger log = OrphanWidgetsProcessor.LOG;
                                            log.debug("trying to add missing font resource for field " + textField.getFullName());
                                            // A null match falls through to the no-suitable-font
                                            // log, and no font entry is added for the field.
                                            FontMatch match = FontMapperRegistry.getMapper().findTrueTypeFont(fontName.name, null);
                                            if (match != null) {
                                                org.apache.pdfbox.pdmodel.a targetDocument = (org.apache.pdfbox.pdmodel.a) fieldBuilder.document;
                                                TrueTypeFontFile fontFile = (TrueTypeFontFile) match.font;
                                                EmbeddedTrueTypeFont font = new EmbeddedTrueTypeFont(targetDocument, fontFile, false, false, false);
                                                log.debug("looked up font for " + fontName.name + " - found "
                                                        + ((TrueTypeFontFile) match.font).getName());
                                                resources.e(NameObject.FONT, fontName, font);
                                                // continue skips the no-suitable-font log that
                                                // follows.
                                                continue;
                                            }
                                            log.debug("no suitable font found for field " + textField.getFullName() + " for font name "
                                                    + fontName.name);
                                        }
                                    } catch (IOException e) {
                                        // An IOException while handling one field's font is
                                        // logged, and the loop moves on to the next field.
                                        OrphanWidgetsProcessor.LOG.debug(android.support.v4.media.e_2.a("Unable to handle font resources for field ")
                                                .append(textField.getFullName()).append(": ").append(e.getMessage()).toString());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A new AppearanceGenerationProcessor is created only for its document, from which the
            // form is obtained yet again.
            InteractiveForm appearanceForm = ((org.apache.pdfbox.pdmodel.a) new AppearanceGenerationProcessor((org.apache.pdfbox.pdmodel.a) this.document).document).d().b(null);
            if (appearanceForm != null) {
                DictionaryObject formDictionary = appearanceForm.dictionary;
                NameObject needAppearances = NameObject.NEED_APPEARANCES;
                // The flag is re-read from this form, so appearances are generated only while it
                // is still true.
                if (formDictionary.getBoolean(needAppearances, false)) {
                    try {
                        AppearanceGenerationProcessor.LOG.debug("trying to generate appearance streams for fields as NeedAppearances is true()");
                        appearanceForm.refreshAppearances();
                        // The flag is cleared only after refreshAppearances returns; on an
                        // IOException or IllegalArgumentException it stays true and the failure is
                        // only logged.
                        appearanceForm.dictionary.setBoolean(needAppearances, false);
                    } catch (IOException e) {
                        Logger log = AppearanceGenerationProcessor.LOG;
                        log.debug("couldn't generate appearance stream for some fields - check output");
                        log.debug(e.getMessage());
                    } catch (IllegalArgumentException e) {
                        Logger log = AppearanceGenerationProcessor.LOG;
                        log.debug("couldn't generate appearance stream for some fields - check output");
                        log.debug(e.getMessage());
                    }
                }
            }
        }
    }




}
