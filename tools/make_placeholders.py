#!/usr/bin/python3
"""Writes the plain placeholder images and sounds that a player reads or hears. Run from the project root:
    /usr/bin/python3 tools/make_placeholders.py
It needs Debian's python3-pil (Pillow with libraqm, which shapes Arabic) and sox with libsox-fmt-mp3.
Nothing is drawn but a solid square and a letter or word, set in the DejaVu Sans that the project copies
under src/main/assets/font_text/.

  * Letter tiles, src/main/res/drawable/<letter>_.png and <letter>__.png: LetterTagMapper picks "_" for
    letter form 1 and "__" for letter form 2 (entry 3 of the settings, switched on the Setting screens), so
    form 1 is a dark letter on a light square and form 2 a white letter on a dark square. The letter is the
    text of the string of the same name (R.string.alef, ...), the one the code compares the answers with.
  * Words, src/main/res/drawable/lbl_<x>.png: the text of the string lbl_<x> (or of the strings named) in
    white on a clear ground, the android:src of an icon button that shows no other word.
  * Button states: the disabled grey that white text sits on, the two states of a switch, and the invite
    blocks' state after an invite.
  * The six-word answer tiles (buttons that the code makes with the platform's padding, which leaves no room for
    the letter in a tile): nine-patch squares whose content area keeps a 1 px margin at the sides.
  * Sounds, src/main/assets/<name>: the files that the code opens with AssetManager.openFd, each a short
    plain tone.
"""
import re
import subprocess

from PIL import Image, ImageDraw, ImageFont

RES = 'src/main/res'
ASSETS = 'src/main/assets'
FONT = ASSETS + '/font_text/flat.ttf'  # a copy of DejaVu Sans

LETTERS = ['ain', 'alef', 'alef_maksoura', 'alefhamzafoug', 'alefhamzlouta', 'ba', 'chin', 'dal', 'faa', 'ghaa',
           'ha', 'hamza', 'hamza_koran', 'hamza_sur_waw', 'ihaa', 'jim', 'kaa', 'kaf', 'khaa', 'lem', 'mim',
           'noun', 'raa', 'sad', 'sin', 'taa_moghlaka', 'taad', 'taamaftouha', 'thaa', 'thad', 'thad_touchel',
           'thea', 'waw', 'yaa', 'yaa_maksoura', 'za']
# letter form: (square, letter)
FORMS = {'_': ((255, 243, 224), (33, 33, 33)), '__': ((69, 39, 160), (255, 255, 255))}

# drawable name: the strings whose texts it shows, one line each
WORDS = {
    'lbl_about': ['lbl_about'], 'lbl_apps': ['lbl_apps'], 'lbl_back': ['lbl_back'], 'lbl_badges': ['lbl_badges'],
    'lbl_chat': ['lbl_chat'], 'lbl_close': ['lbl_close'], 'lbl_edit': ['lbl_edit'], 'lbl_go': ['lbl_go'],
    'lbl_home': ['lbl_home'], 'lbl_rate': ['lbl_rate'], 'lbl_retry': ['lbl_retry'], 'lbl_save': ['lbl_save'],
    'lbl_send': ['lbl_send'], 'lbl_setting': ['lbl_setting'], 'lbl_stats': ['lbl_stats'],
    'lbl_theme': ['lbl_theme'], 'lbl_winners': ['winner_text'],
    'lbl_share_facebook': ['lbl_share', 'lbl_facebook'], 'lbl_share_twitter': ['lbl_share', 'lbl_twitter'],
    'lbl_like_facebook': ['lbl_like', 'lbl_facebook'], 'lbl_like_twitter': ['lbl_like', 'lbl_twitter'],
}
DISABLED = (97, 97, 97)  # white text on it reads at 6:1
# solid squares: (folder, name, colour, word or None)
SQUARES = [
    ('drawable', 'chek_test_enable', DISABLED, None), ('drawable', 'btn_refrech_gris', DISABLED, None),
    ('drawable', 'change_question_enable', DISABLED, None), ('drawable', 'consultation_enable', DISABLED, None),
    ('drawable', 'help_delete_enable', DISABLED, None), ('mipmap', 'refresh_btn_desable', DISABLED, None),
    ('drawable', 'on_setting', (67, 160, 71), 'تشغيل'), ('drawable', 'off_setting', DISABLED, 'إيقاف'),
    # an invite block after its invite, under a white label: darker than facebook_share / whatsapp_share
    ('mipmap', 'facebook_share_1', (26, 35, 126), None), ('mipmap', 'whatsapp_share_1', (0, 77, 64), None),
]

# nine-patch squares of the six-word letter buttons: name: colour
TILES = {'b_six_btn_lettre_plain_11_2': (255, 245, 157), 'b_six_btn_false_reponse': (239, 154, 154),
         'b_six_btn_true_reponse': (165, 214, 167)}

SOUNDS = ['b_ghalat2.wav', 'b_select_bip.wav', 'b_true_rep.wav', 'capture_intersection_false.mp3',
          'capture_intersection_true.mp3', 'cash_one.mp3', 'castle_one.mp3', 'cinematic.mp3', 'click_three.mp3',
          'clock2.mp3', 'clock_end_time_sound.mp3', 'close_door.mp3', 'close_sound.mp3', 'correct_answer.mp3',
          'correct_reponse_five.mp3', 'deselect_lettre.mp3', 'error.mp3', 'fail_button_sound_2.mp3',
          'five_seconde_down.mp3', 'flech.mp3', 'ghalab_t1.wav', 'go_cecle_sound_2.mp3', 'go_cercle_sound.mp3',
          'keyboard_key.mp3', 'moalaka.mp3', 'mouse_click.mp3', 'msg.mp3', 'next_level.mp3', 'show_img_color.mp3',
          'show_question.mp3', 'show_question_level.mp3', 'spectacle_sound.mp3', 'true_reponse.mp3',
          'true_reponse_robo.mp3']


def strings():
    text = open(RES + '/values/strings.xml', encoding='utf-8').read()
    return dict(re.findall(r'<string name="([^"]+)">([^<]*)</string>', text))


def font(size):
    return ImageFont.truetype(FONT, size, layout_engine=ImageFont.Layout.RAQM)


def save(image, path):
    image.save(path, optimize=True)


def letter(char, square, ink):
    size = 64
    image = Image.new('RGB', (size, size), square)
    ImageDraw.Draw(image).text((size / 2, size / 2), char, fill=ink, font=font(44), anchor='mm')
    return image.quantize(16)


def word(lines, width=None, height=None, square=None):
    """lines of text, centred; white on a clear ground, or on a solid square of the given size."""
    face = font(36)
    boxes = [face.getbbox(line) for line in lines]
    text_width = max(b[2] - b[0] for b in boxes)
    line_height = 44
    width = width or text_width + 12
    height = height or line_height * len(lines) + 8
    if square:
        image = Image.new('RGB', (width, height), square)
    else:
        image = Image.new('LA', (width, height), (255, 0))
    draw = ImageDraw.Draw(image)
    top = (height - line_height * len(lines)) / 2
    for i, line in enumerate(lines):
        draw.text((width / 2, top + line_height * (i + 0.5)), line, fill=(255, 255, 255) if square else (255, 255),
                  font=face, anchor='mm')
    return image.quantize(16) if square else image


def tile(colour):
    # 8x8 square in a 1 px frame: black on the top and left rows marks what stretches (all of it), on the bottom
    # and right rows the content area (all but a pixel at the left and right)
    image = Image.new('RGBA', (10, 10), (0, 0, 0, 0))
    draw = ImageDraw.Draw(image)
    draw.rectangle((1, 1, 8, 8), fill=colour + (255,))
    draw.line((1, 0, 8, 0), fill=(0, 0, 0, 255))
    draw.line((0, 1, 0, 8), fill=(0, 0, 0, 255))
    draw.line((2, 9, 7, 9), fill=(0, 0, 0, 255))
    draw.line((9, 1, 9, 8), fill=(0, 0, 0, 255))
    return image


def main():
    text = strings()
    for name in LETTERS:
        for suffix, (square, ink) in FORMS.items():
            save(letter(text[name], square, ink), '%s/drawable/%s%s.png' % (RES, name, suffix))
    for name, keys in WORDS.items():
        save(word([text[k] for k in keys]), '%s/drawable/%s.png' % (RES, name))
    for folder, name, colour, label in SQUARES:
        image = word([label], 112, 64, colour) if label else Image.new('RGB', (8, 8), colour).quantize(2)
        save(image, '%s/%s/%s.png' % (RES, folder, name))
    for name, colour in TILES.items():
        save(tile(colour), '%s/drawable/%s.9.png' % (RES, name))
    for i, name in enumerate(SOUNDS):
        # a 0.2 s sine, one pitch a file, faded in and out
        subprocess.run(['sox', '-n', '-r', '22050', '-c', '1', ASSETS + '/' + name, 'synth', '0.2',
                        'sine', str(440 + 20 * i), 'fade', '0.01', '0.2', '0.05'], check=True)


if __name__ == '__main__':
    main()
