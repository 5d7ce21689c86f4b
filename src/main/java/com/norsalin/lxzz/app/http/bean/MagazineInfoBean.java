/*
 * Holds one magazine as a tree of plain data. The top level carries the magazine and template ids,
 * payment status, name, counters, share texts, size strings and a list of Pages. Each Pages entry
 * holds background and page images, a page template id, a selection flag and a list of Element
 * entries. Each Element carries an edit flag, a template id, an index, a type, and both an ImgTemp
 * and a FontTemp slot with placement values such as left, top, right, bottom, width, height and
 * rotate. Aside from two id getters on Pages, every method only reads or writes a field.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;
import com.norsalin.lxzz.app.utils.VerificationUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The class adds its own fields on top of whatever BaseRequest supplies, and has no constructor of
 * its own, so it starts with every field at its default value.
 */
public class MagazineInfoBean extends BaseRequest{

    /**
     * Both ids are boxed Long values, so they read null until set, unlike the int counters below,
     * which read 0.
     */
    private Long magazineId;
    private Long templateId;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A bean whose status was never set reads 0, the same as the first state in the note.
     */
    private int status;//0未支付 1已支付

    private String name;

    private int surplusNum; //剩余广告数量

    private int scenicMagazineNum; //景区杂志序号

    private int advertiserNum; //广告商序号

    /**
     * Width and height are strings at this level, while element placement values are ints, so a
     * caller that needs numbers has to parse these.
     */
    private String width;

    private String height;

    private String enName;

    private String cnName;

    /**
     * Nothing in this class assigns the share fields, image, cnName, enName, width, height,
     * surplusNum, scenicMagazineNum or templateId; they only have getters.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareContent;

    private String image;
    /**
     * getPages returns this same list reference and setPages stores the given list as is, so
     * changes a caller makes to the list show up in this bean.
     */
    private List<Pages> pages;

    @Override
    public String toString() {
        return "MagazineInfoBean{" +
                "magazineId=" + magazineId +
                ", name='" + name + '\'' +
                ", advertiserNum=" + advertiserNum +
                ", cnName='" + cnName + '\'' +
                ", enName='" + enName + '\'' +
                ", height='" + height + '\'' +
                ", status=" + status +
                ", templateId=" + templateId +
                ", width='" + width + '\'' +
                ", surplusNum=" + surplusNum +
                ", scenicMagazineNum=" + scenicMagazineNum +
                ", pages=" + pages +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                '}';
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setAdvertiserNum(int advertiserNum) {
        this.advertiserNum = advertiserNum;
    }

    public String getImage() {
        return image;
    }

    public int getSurplusNum() {
        return surplusNum;
    }

    public int getScenicMagazineNum() {
        return scenicMagazineNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getMagazineId() {
        return magazineId;
    }

    public void setMagazineId(Long magazineId) {
        this.magazineId = magazineId;
    }


    public int getAdvertiserNum() {
        return advertiserNum;
    }

    public String getCnName() {
        return cnName;
    }

    public List<Pages> getPages() {
        return pages;
    }

    public void setPages(List<Pages> pages) {
        this.pages = pages;
    }

    public String getEnName() {
        return enName;
    }

    public String getHeight() {
        return height;
    }

    /**
     * A static nested class, so a Pages can be created without a MagazineInfoBean; each one
     * serializes its element list along with its own fields.
     */
    public static class Pages implements Serializable {

        private boolean isSelect;
        private String advertisementPageId;
        private String backImg;

        private List<Element> element;
        private String name;
        private String pageTemplateId;
        private String img;


        public void setElement(List<Element> element) {
            this.element = element;
        }

        @Override
        public String toString() {
            return "Pages{" +
                    "isSelect=" + isSelect +
                    ", advertisementPageId='" + advertisementPageId + '\'' +
                    ", backImg='" + backImg + '\'' +
                    ", element=" + element +
                    ", name='" + name + '\'' +
                    ", pageTemplateId='" + pageTemplateId + '\'' +
                    ", img='" + img + '\'' +
                    '}';
        }

        public void setAdvertisementPageId(String advertisementPageId) {
            this.advertisementPageId = advertisementPageId;
        }

        /**
         * The && evaluates equals only after the emptiness check passes, and "0" is treated like
         * no id: a stored "0" returns null, while "15" returns "15".
         */
        public String getAdvertisementPageId() {
            return VerificationUtil.checkStringIsNotEmpty(advertisementPageId)
                    &&!advertisementPageId.equals("0")?advertisementPageId:null;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Writes the same field as setAdvertisementPageId, so the two setters overwrite each
         * other.
         */
        public void setType(String advertisementPageId) {
            this.advertisementPageId = advertisementPageId;
        }

        /**
         * Returns the raw field without the "0" filter: with "0" stored, getType gives "0" while
         * getAdvertisementPageId gives null.
         */
        public String getType() {
            return advertisementPageId;
        }

        public String getImg() {
            return img;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public String getBackImg() {
            return backImg;
        }

        public List<Element> getElement() {
            return element;
        }

        public String getName() {
            return name;
        }

        public String getPageTemplateId() {
            return pageTemplateId;
        }

        /**
         * A non-static inner class, so every Element needs an enclosing Pages instance, created as
         * pages.new Element(...). Serializing an Element also serializes the hidden reference to
         * that Pages, which in turn serializes the Pages' whole element list.
         */
        public class Element implements Serializable {
            private boolean edit;//是否为删除节点

            private int elementTemplateId;//元素模板ID
            private int index;//下标
            private String type;
            private ImgTemp imgTemp;


            private FontTemp fontTemp;


            public void setEdit(boolean edit) {
                this.edit = edit;
            }

            public void setElementTemplateId(int elementTemplateId) {
                this.elementTemplateId = elementTemplateId;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setImgTemp(ImgTemp imgTemp) {
                this.imgTemp = imgTemp;
            }

            public void setFontTemp(FontTemp fontTemp) {
                this.fontTemp = fontTemp;
            }


            /**
             * This is the only constructor, so all six values must be given; imgTemp and fontTemp
             * are stored as the references passed in.
             */
            public Element(boolean edit, int elementTemplateId, int index, String type, ImgTemp imgTemp, FontTemp fontTemp) {
                this.edit = edit;
                this.elementTemplateId = elementTemplateId;
                this.index = index;
                this.type = type;
                this.imgTemp = imgTemp;
                this.fontTemp = fontTemp;
            }

            public FontTemp getFontTemp() {
                return fontTemp;
            }

            public boolean isEdit() {
                return edit;
            }

            public int getElementTemplateId() {
                return elementTemplateId;
            }

            public int getIndex() {
                return index;
            }

            public String getType() {
                return type;
            }

            public ImgTemp getImgTemp() {
                return imgTemp;
            }

            /**
             * Text placement for an element: position, size, rotation, color, font and default
             * text. As an inner class of Element it needs an Element instance, created as
             * element.new FontTemp(...).
             */
            public class FontTemp implements Serializable {
                private String image;
                private int rotate;
                private String fontWeight;

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                /**
                 * fontWeight, lineHeight, num and exitBac are not constructor parameters, so they
                 * stay null or 0 unless their setters are called.
                 */
                private int lineHeight;


                public void setLineHeight(int lineHeight) {
                    this.lineHeight = lineHeight;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public int getLineHeight() {
                    return lineHeight;
                }

                private int num;
                private int exitBac;

                public void setExitBac(int exitBac) {
                    this.exitBac = exitBac;
                }

                public int getExitBac() {
                    return exitBac;
                }

                public int getNum() {
                    return num;
                }

                private String color;
                private String defaultTxt;
                private String font;
                private int size;
                private int right;
                private int bottom;
                private int height;
                private int width;

                public void setImage(String image) {
                    this.image = image;
                }

                /**
                 * Assigns the field declared further down; Java allows members to refer to fields
                 * declared later in the class body.
                 */
                public void setLeft(int left) {
                    this.left = left;
                }

                public void setRotate(int rotate) {
                    this.rotate = rotate;
                }

                private int left;
                private int top;

                public void setTop(int top) {
                    this.top = top;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setDefaultTxt(String defaultTxt) {
                    this.defaultTxt = defaultTxt;
                }

                public void setFont(String font) {
                    this.font = font;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setRight(int right) {
                    this.right = right;
                }

                public void setBottom(int bottom) {
                    this.bottom = bottom;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                /**
                 * The parameter order is image, left, rotate, top, color, defaultTxt, font, size,
                 * right, bottom, height, width, not the order the fields are declared in, so
                 * positional arguments must follow this list exactly.
                 */
                public FontTemp(String image, int left, int rotate, int top, String color, String defaultTxt, String font, int size, int right, int bottom, int height, int width) {
                    this.image = image;
                    this.left = left;
                    this.rotate = rotate;
                    this.top = top;
                    this.color = color;
                    this.defaultTxt = defaultTxt;
                    this.font = font;
                    this.size = size;
                    this.right = right;
                    this.bottom = bottom;
                    this.height = height;
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public int getWidth() {
                    return width;
                }

                public int getRight() {
                    return right;
                }

                public int getBottom() {
                    return bottom;
                }

                public String getImage() {
                    return image;
                }

                public int getLeft() {
                    return left;
                }

                public int getRotate() {
                    return rotate;
                }

                public int getTop() {
                    return top;
                }

                public String getColor() {
                    return color;
                }

                public String getDefaultTxt() {
                    return defaultTxt;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getFont() {
                    return font;
                }

                public int getSize() {
                    return size;
                }
            }

            /**
             * Image placement for an element. Like FontTemp it is an inner class of Element and
             * needs an Element instance to be created.
             */
            public class ImgTemp implements Serializable {
                private String fontWeight;

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                /**
                 * fontWeight and lineHeight are outside the constructor and stay null or 0 unless
                 * set through their setters.
                 */
                private int lineHeight;

                public void setLineHeight(int lineHeight) {
                    this.lineHeight = lineHeight;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public int getLineHeight() {
                    return lineHeight;
                }

                private int height;
                private String image;
                private int left;
                private int rotate;
                private int top;
                private int width;
                private int right;
                private int bottom;

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setRotate(int rotate) {
                    this.rotate = rotate;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public void setRight(int right) {
                    this.right = right;
                }

                public void setBottom(int bottom) {
                    this.bottom = bottom;
                }

                /**
                 * Here the order is height, image, left, rotate, top, width, right, bottom, which
                 * differs from FontTemp's order, so argument lists cannot be copied positionally
                 * from one constructor to the other.
                 */
                public ImgTemp(int height, String image, int left, int rotate, int top, int width, int right, int bottom) {
                    this.height = height;
                    this.image = image;
                    this.left = left;
                    this.rotate = rotate;
                    this.top = top;
                    this.width = width;
                    this.right = right;
                    this.bottom = bottom;
                }

                public int getRight() {
                    return right;
                }

                public int getBottom() {
                    return bottom;
                }

                public int getHeight() {
                    return height;
                }

                public String getImage() {
                    return image;
                }

                public int getLeft() {
                    return left;
                }

                public int getRotate() {
                    return rotate;
                }

                public int getTop() {
                    return top;
                }

                public int getWidth() {
                    return width;
                }
            }
        }
    }

    public Long getTemplateId() {
        return templateId;
    }

    public String getWidth() {
        return width;
    }
}
