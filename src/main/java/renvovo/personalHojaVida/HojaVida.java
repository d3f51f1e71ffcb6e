package renvovo.personalHojaVida;

import renvovo.Formulario2004;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import ralvoto.SbBloque;
import ralvoto.SbForma;

/**
 * Hoja de vida de una persona del formulario de personal.
 */
public class HojaVida extends SbForma
{
	public HojaVida(String nombre, final SbForma padre, Integer personalId)
	{
		super(nombre);
		// Tras guardar, la forma de personal vuelve a leer la persona, para no escribir luego
		// textos viejos de la hoja de vida.
		SbBloque hoja = new SbBloque("PRY_ENTIDAD_PERSONAS", new RegistroHojaVidaDB())
		{
			public void insertar()
			{
				super.insertar();
				padre.getBloqueEnfocado().cargar();
			}
		};
		hoja.setRegistroVisual(new RegistroVisualHojaVida());
		addBloque(hoja);
		addDefaultActions();
		// Index 0 goes first and the rest shift left, so remove(6) takes the component that was at
		// index 7 before.
		getBarraHerramientas().remove(0);
		getBarraHerramientas().remove(6);
		setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP + "personal"
			+ Formulario2004.SEPARADORSSYSTEMA + "personal.htm");
		setMensajeEstado("Hoja de vida");
		setTitle("Hoja de vida");
		setSize(new Dimension(680, 330));
		// Loads the single person whose ID is personalId, from the same table as the personal
		// form.
		Object[] campos = { "ID" };
		Object[] valores = { personalId };
		hoja.consultar(campos, valores);
		mostrar();
	}

	public void actionPerformed(ActionEvent evento)
	{
	}
}
